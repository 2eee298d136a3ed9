/*
 * Wraps one FavLanguage value with a getter and a setter and no other logic.
 */
package com.net.httpworker.entity;

public class FavAccessToken {
    private FavLanguage favLanguage;

    public FavLanguage getFavLanguage() {
        return favLanguage;
    }

    public void setFavLanguage(FavLanguage favLanguage) {
        this.favLanguage = favLanguage;
    }
}

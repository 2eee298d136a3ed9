/*
 * Holds one integer diamonds count, read through a single getter.
 */
package com.net.httpworker.entity.profile;

public class AccountData {
    private int diamonds;

    public int getDiamonds() {
        return diamonds;
    }
}

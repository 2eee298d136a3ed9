/*
 * Holds a country's code, name and icon strings, exposed only through getters.
 */
package com.net.httpworker.entity;

public class CountryBean {
    private String code;
    private String name;
    private String icon;

    public String getCode() {
        return code;
    }

    public String getName() {
        return name;
    }

    public String getIcon() {
        return icon;
    }
}

/*
 * Holds a payment method's integer id and its name and icon strings, with getters only.
 */
package com.net.httpworker.entity;

public class Payment {
    private int id;
    private String name;
    private String icon;

    public int getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public String getIcon() {
        return icon;
    }
}

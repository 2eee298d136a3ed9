/*
 * Holds one integer diamonds count, read through a single getter.
 */
package com.net.httpworker.entity;

public class DayBoxData {
    private int diamonds;

    public int getDiamonds() {
        return diamonds;
    }
}

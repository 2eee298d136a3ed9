/*
 * Holds two integer counts, left_seconds and total_seconds, read through getters with no checks.
 */
package com.net.httpworker.entity;

public class DayBoxConfig {
    private int left_seconds;
    private int total_seconds;

    public int getLeft_seconds() {
        return left_seconds;
    }

    public int getTotal_seconds() {
        return total_seconds;
    }
}

/*
 * Holds one integer status value, read through a single getter.
 */
package com.net.httpworker.entity;

public class PayResult {
    private int status;

    public int getStatus() {
        return status;
    }
}

/*
 * Holds one token string, read through a single getter.
 */
package com.net.httpworker.entity;

public class RtmcToken {
    private String token;

    public String getToken() {
        return token;
    }
}

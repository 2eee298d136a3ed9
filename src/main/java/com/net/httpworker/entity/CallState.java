/*
 * Holds a call channel name and an integer state, with getters only.
 */
package com.net.httpworker.entity;

public class CallState {
    private String channel;
    private int state;

    public String getChannel() {
        return channel;
    }

    public int getState() {
        return state;
    }
}

/*
 * Holds the type and content strings of one broadcast entry, with getters only.
 */
package com.net.httpworker.entity;

public class BroadcastInfo {
    private String type;
    private String content;

    public String getType() {
        return type;
    }

    public String getContent() {
        return content;
    }
}

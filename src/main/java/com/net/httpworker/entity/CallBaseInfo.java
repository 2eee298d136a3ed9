/*
 * Stores the details of one call as plain getter and setter pairs, with no validation or derived
 * values, so any combination of fields can be stored. The boolean accessor is named getFreeCall
 * rather than isFreeCall. Because rawData is transient, Java serialization and Gson with its
 * default settings leave it out. A copy built from JSON therefore has rawData null until
 * setRawData is called.
 */
package com.net.httpworker.entity;

/**
 * The server's part of a call: Agora id, channel, callee, token and the free-call allowance.
 */
public class CallBaseInfo {
    private String agoraId;
    private String channel;
    private String callee;
    private String token;
    private boolean freeCall;
    /**
     * Nothing ties freeCallSecond to freeCall, so a caller reading the allowance should check
     * both.
     */
    private int freeCallSecond;
    private String source;
    /** The signalling invitation this call came from; not part of the JSON. */
    private transient Object rawData;

    public String getAgoraId() {
        return agoraId;
    }

    public void setAgoraId(String agoraId) {
        this.agoraId = agoraId;
    }

    public String getChannel() {
        return channel;
    }

    public void setChannel(String channel) {
        this.channel = channel;
    }

    public String getCallee() {
        return callee;
    }

    public void setCallee(String callee) {
        this.callee = callee;
    }

    public String getToken() {
        return token;
    }

    public void setToken(String token) {
        this.token = token;
    }

    public boolean getFreeCall() {
        return freeCall;
    }

    public void setFreeCall(boolean freeCall) {
        this.freeCall = freeCall;
    }

    public int getFreeCallSecond() {
        return freeCallSecond;
    }

    public void setFreeCallSecond(int freeCallSecond) {
        this.freeCallSecond = freeCallSecond;
    }

    public String getSource() {
        return source;
    }

    public void setSource(String source) {
        this.source = source;
    }

    public Object getRawData() {
        return rawData;
    }

    public void setRawData(Object rawData) {
        this.rawData = rawData;
    }
}

package com.net.httpworker.entity.ad;

public class MyAdInfo {
    /** The page the ad opens. */
    private String url;

    public String getUrl() {
        return url;
    }
}

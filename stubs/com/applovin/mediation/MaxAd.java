// Stand-in for the AppLovin MAX SDK (com.applovin): MaxAd, one loaded ad. The stand-in fills ads
// itself, as network "AppLovin" at the ad unit's own placement; no revenue is known (0.0, "undefined").
package com.applovin.mediation;

public class MaxAd {
    private final String adUnitId;
    private final MaxAdFormat format;
    private final long requestLatencyMillis;

    public MaxAd(String adUnitId, MaxAdFormat format, long requestLatencyMillis) {
        this.adUnitId = adUnitId;
        this.format = format;
        this.requestLatencyMillis = requestLatencyMillis;
    }

    public String getAdUnitId() {
        return adUnitId;
    }

    public MaxAdFormat getFormat() {
        return format;
    }

    /** How long the load took, or -1 for an ad that was never loaded. */
    public long getRequestLatencyMillis() {
        return requestLatencyMillis;
    }

    public String getNetworkName() {
        return "AppLovin";
    }

    public String getNetworkPlacement() {
        return adUnitId;
    }

    public double getRevenue() {
        return 0.0;
    }

    public String getRevenuePrecision() {
        return "undefined";
    }

    @Override
    public String toString() {
        return "MaxAd{" + format + ", " + adUnitId + "}";
    }
}

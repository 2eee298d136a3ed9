// Stand-in for the AppLovin MAX SDK (com.applovin): MaxRewardedAd, one instance per ad unit id.
// Loads report on the main thread and shows run at once (see MaxFullscreenAdImpl); loads fail while
// AppLovinStandIn.failLoads is set.
package com.applovin.mediation.ads;

import android.app.Activity;
import com.applovin.impl.mediation.MaxFullscreenAdImpl;
import com.applovin.mediation.MaxAdFormat;
import com.applovin.mediation.MaxRewardedAdListener;
import java.util.HashMap;
import java.util.Map;

public class MaxRewardedAd {
    private static final Map<String, MaxRewardedAd> INSTANCES = new HashMap<>();

    private final MaxFullscreenAdImpl impl;

    private MaxRewardedAd(String adUnitId) {
        impl = new MaxFullscreenAdImpl(adUnitId, MaxAdFormat.REWARDED);
    }

    public static MaxRewardedAd getInstance(String adUnitId, Activity activity) {
        synchronized (INSTANCES) {
            MaxRewardedAd ad = INSTANCES.get(adUnitId);
            if (ad == null) {
                ad = new MaxRewardedAd(adUnitId);
                INSTANCES.put(adUnitId, ad);
            }
            return ad;
        }
    }

    public void setListener(MaxRewardedAdListener listener) {
        impl.setListener(listener);
    }

    public boolean isReady() {
        return impl.isReady();
    }

    public void loadAd() {
        impl.loadAd();
    }

    public void showAd() {
        impl.showAd();
    }
}

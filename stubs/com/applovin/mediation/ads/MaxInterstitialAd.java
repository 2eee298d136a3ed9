// Stand-in for the AppLovin MAX SDK (com.applovin): MaxInterstitialAd. Instances of one ad unit id
// share its loads, so an ad that one loaded is ready in the next (the app builds one a show). Loads
// report on the main thread and shows run at once (see MaxFullscreenAdImpl); loads fail while
// AppLovinStandIn.failLoads is set.
package com.applovin.mediation.ads;

import android.app.Activity;
import com.applovin.impl.mediation.MaxFullscreenAdImpl;
import com.applovin.mediation.MaxAdFormat;
import com.applovin.mediation.MaxAdListener;
import com.applovin.mediation.MaxAdRevenueListener;
import java.util.HashMap;
import java.util.Map;

public class MaxInterstitialAd {
    private static final Map<String, MaxFullscreenAdImpl> UNITS = new HashMap<>();

    private final MaxFullscreenAdImpl impl;

    public MaxInterstitialAd(String adUnitId, Activity activity) {
        synchronized (UNITS) {
            impl = UNITS.computeIfAbsent(adUnitId, id -> new MaxFullscreenAdImpl(id, MaxAdFormat.INTERSTITIAL));
        }
    }

    public void setListener(MaxAdListener listener) {
        impl.setListener(listener);
    }

    public void setRevenueListener(MaxAdRevenueListener listener) {
        impl.setRevenueListener(listener);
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

// Stand-in for the AppLovin MAX SDK (com.applovin): MaxInterstitialAd. Loads and shows at once
// (see MaxFullscreenAdImpl); loads fail while AppLovinStandIn.failLoads is set.
package com.applovin.mediation.ads;

import android.app.Activity;
import com.applovin.impl.mediation.MaxFullscreenAdImpl;
import com.applovin.mediation.MaxAdFormat;
import com.applovin.mediation.MaxAdListener;
import com.applovin.mediation.MaxAdRevenueListener;

public class MaxInterstitialAd {
    private final MaxFullscreenAdImpl impl;

    public MaxInterstitialAd(String adUnitId, Activity activity) {
        impl = new MaxFullscreenAdImpl(adUnitId, MaxAdFormat.INTERSTITIAL);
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

// Stand-in for the AppLovin MAX SDK (com.applovin): MaxAppOpenAd. Loads report on the main thread
// and shows run at once (see MaxFullscreenAdImpl); loads fail while AppLovinStandIn.failLoads is set.
package com.applovin.mediation.ads;

import android.content.Context;
import com.applovin.impl.mediation.MaxFullscreenAdImpl;
import com.applovin.mediation.MaxAdFormat;
import com.applovin.mediation.MaxAdListener;

public class MaxAppOpenAd {
    private final MaxFullscreenAdImpl impl;

    public MaxAppOpenAd(String adUnitId, Context context) {
        impl = new MaxFullscreenAdImpl(adUnitId, MaxAdFormat.APP_OPEN);
    }

    public void setListener(MaxAdListener listener) {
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

    public void destroy() {
        impl.destroy();
    }
}

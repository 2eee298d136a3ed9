// Stand-in for the AppLovin MAX SDK (com.applovin): MaxNativeAdLoader. loadAd reports on the main
// thread, as the SDK does once its load ended: onNativeAdLoaded with a fresh MaxNativeAdView, then the revenue listener (the ad counts as shown
// once rendered); while AppLovinStandIn.failLoads is set, onNativeAdLoadFailed instead.
package com.applovin.mediation.nativeAds;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import com.applovin.mediation.MaxAd;
import com.applovin.mediation.MaxAdFormat;
import com.applovin.mediation.MaxAdRevenueListener;
import com.applovin.mediation.MaxError;
import com.applovin.sdk.AppLovinSdk;
import com.applovin.sdk.AppLovinStandIn;
import java.util.ArrayList;
import java.util.List;

public class MaxNativeAdLoader {
    private final String adUnitId;
    private final Context context;
    private final List<MaxAd> loadedAds = new ArrayList<>();
    private MaxNativeAdListener nativeAdListener;
    private MaxAdRevenueListener revenueListener;
    private boolean destroyed;

    public MaxNativeAdLoader(String adUnitId, Context context) {
        this.adUnitId = adUnitId;
        this.context = context;
    }

    public void setNativeAdListener(MaxNativeAdListener listener) {
        this.nativeAdListener = listener;
    }

    public void setRevenueListener(MaxAdRevenueListener listener) {
        this.revenueListener = listener;
    }

    public void loadAd() {
        if (destroyed) {
            return;
        }
        long start = System.currentTimeMillis();
        boolean fail = AppLovinStandIn.failLoads;
        new Handler(Looper.getMainLooper()).post(() -> {
            MaxNativeAdListener l = nativeAdListener;
            if (destroyed) {
                return;
            }
            if (fail) {
                AppLovinSdk.log("NATIVE " + adUnitId + ": load failed");
                if (l != null) {
                    l.onNativeAdLoadFailed(adUnitId, new MaxError("No fill"));
                }
                return;
            }
            MaxAd ad = new MaxAd(adUnitId, MaxAdFormat.NATIVE, System.currentTimeMillis() - start);
            loadedAds.add(ad);
            AppLovinSdk.log("NATIVE " + adUnitId + ": loaded");
            if (l != null) {
                l.onNativeAdLoaded(new MaxNativeAdView(context), ad);
            }
            MaxAdRevenueListener r = revenueListener;
            if (r != null) {
                r.onAdRevenuePaid(ad);
            }
        });
    }

    /** Releases one ad this loader loaded. */
    public void destroy(MaxAd ad) {
        loadedAds.remove(ad);
    }

    /** Releases the loader: its ads and listeners; later loads do nothing. */
    public void destroy() {
        destroyed = true;
        loadedAds.clear();
        nativeAdListener = null;
        revenueListener = null;
    }
}

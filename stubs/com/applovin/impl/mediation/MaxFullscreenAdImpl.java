// Stand-in for the AppLovin MAX SDK (com.applovin): the load/show machinery behind MaxInterstitialAd,
// MaxRewardedAd and MaxAppOpenAd. A load reports its result on the main thread, as the SDK does (it
// fails while AppLovinStandIn.failLoads is set); a show runs the whole ad at once, reporting each
// listener callback in order.
package com.applovin.impl.mediation;

import android.os.Handler;
import android.os.Looper;

import com.applovin.mediation.MaxAd;
import com.applovin.mediation.MaxAdFormat;
import com.applovin.mediation.MaxAdListener;
import com.applovin.mediation.MaxAdRevenueListener;
import com.applovin.mediation.MaxError;
import com.applovin.mediation.MaxReward;
import com.applovin.mediation.MaxRewardedAdListener;
import com.applovin.sdk.AppLovinSdk;
import com.applovin.sdk.AppLovinStandIn;

public final class MaxFullscreenAdImpl {
    private static final Handler MAIN = new Handler(Looper.getMainLooper());

    private final String adUnitId;
    private final MaxAdFormat format;
    private MaxAdListener listener;
    private MaxAdRevenueListener revenueListener;
    private MaxAd loadedAd;
    private boolean destroyed;

    public MaxFullscreenAdImpl(String adUnitId, MaxAdFormat format) {
        this.adUnitId = adUnitId;
        this.format = format;
    }

    public void setListener(MaxAdListener listener) {
        this.listener = listener;
    }

    public void setRevenueListener(MaxAdRevenueListener revenueListener) {
        this.revenueListener = revenueListener;
    }

    public boolean isReady() {
        return !destroyed && loadedAd != null;
    }

    /**
     * Either onAdLoaded or onAdLoadFailed, posted to the main thread as the SDK reports a load that
     * ended. A ready ad stays as it is.
     */
    public void loadAd() {
        if (destroyed || loadedAd != null) {
            return;
        }
        long start = System.currentTimeMillis();
        boolean fail = AppLovinStandIn.failLoads;
        MAIN.post(() -> {
            MaxAdListener l = listener;
            if (destroyed) {
                return;
            }
            if (fail) {
                AppLovinSdk.log(format + " " + adUnitId + ": load failed");
                if (l != null) {
                    l.onAdLoadFailed(adUnitId, new MaxError("No fill"));
                }
                return;
            }
            MaxAd ad = new MaxAd(adUnitId, format, System.currentTimeMillis() - start);
            loadedAd = ad;
            AppLovinSdk.log(format + " " + adUnitId + ": loaded");
            if (l != null) {
                l.onAdLoaded(ad);
            }
        });
    }

    /**
     * Shows the loaded ad: displayed, revenue paid, for a rewarded ad started, completed and the
     * reward, then hidden. The ad is used up before the first callback, so a listener may load the
     * next one from any of them. Without a ready ad: onAdDisplayFailed.
     */
    public void showAd() {
        if (destroyed) {
            return;
        }
        MaxAdListener l = listener;
        MaxAd ad = loadedAd;
        if (ad == null) {
            AppLovinSdk.log(format + " " + adUnitId + ": show without a ready ad");
            if (l != null) {
                l.onAdDisplayFailed(new MaxAd(adUnitId, format, -1), new MaxError("Ad is not ready"));
            }
            return;
        }
        loadedAd = null;
        AppLovinSdk.log(format + " " + adUnitId + ": shown");
        if (l != null) {
            l.onAdDisplayed(ad);
        }
        MaxAdRevenueListener r = revenueListener;
        if (r != null) {
            r.onAdRevenuePaid(ad);
        }
        if (l instanceof MaxRewardedAdListener) {
            MaxRewardedAdListener rl = (MaxRewardedAdListener) l;
            rl.onRewardedVideoStarted(ad);
            rl.onRewardedVideoCompleted(ad);
            rl.onUserRewarded(ad, new MaxReward("", 0));
        }
        if (l != null) {
            l.onAdHidden(ad);
        }
    }

    /** Drops the loaded ad and the listeners; later loads and shows do nothing. */
    public void destroy() {
        destroyed = true;
        loadedAd = null;
        listener = null;
        revenueListener = null;
    }
}

package com.cb.advert

import android.app.Activity
import android.os.SystemClock
import advert.callbacks.AdConfig
import com.applovin.mediation.ads.MaxInterstitialAd
import com.applovin.mediation.ads.MaxRewardedAd
import strategy.AdStrategy

/**
 * Preloads the configured interstitial and rewarded ads. The first [essentialNumTimes] loads keep
 * [essentialDelay] ms between them, later ones [nonEssentialDelay] ms; a call that comes sooner
 * loads nothing.
 */
class IntervalStrategy(
    private val essentialDelay: Long = 0,
    private val essentialNumTimes: Int = 0,
    private val nonEssentialDelay: Long = 0
) : AdStrategy {
    private var loadTimes = 0
    private var lastLoadAt = 0L

    override fun preloadAd(activity: Activity) {
        val now = SystemClock.elapsedRealtime()
        val delay = if (loadTimes < essentialNumTimes) essentialDelay else nonEssentialDelay
        if (loadTimes > 0 && now - lastLoadAt < delay) return
        loadTimes++
        lastLoadAt = now
        AdConfig.interstitialIds?.firstOrNull()?.let { MaxInterstitialAd(it, activity).loadAd() }
        AdConfig.splashIds?.firstOrNull()?.let { MaxRewardedAd.getInstance(it, activity).loadAd() }
    }
}

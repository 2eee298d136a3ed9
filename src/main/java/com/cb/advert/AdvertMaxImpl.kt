/*
 * Serves AppLovin MAX ads by placement id: ids listed in AdConfig.splashIds are shown as rewarded
 * ads, ids in AdConfig.interstitialIds as interstitials, and an id drawn from AdConfig.nativeIds
 * backs one cached app-open ad. Every ad gets a listener built with this instance and the caller's
 * callbacks. The interstitial that showAd built last is stored, so the no-argument
 * loadInterstitial can load it again, and loadRewardedAd reloads the first splashIds entry.
 * Preloading goes to two lazily built IntervalStrategy instances, and buildAdInfo turns a MaxAd
 * into an AdInfo record.
 */
package com.cb.advert

import android.app.Activity
import androidx.media3.common.AdRevenueListener
import com.applovin.mediation.MaxAd
import com.applovin.mediation.ads.MaxAppOpenAd
import com.applovin.mediation.ads.MaxInterstitialAd
import com.applovin.mediation.ads.MaxRewardedAd
import com.applovin.sdk.AppLovinSdk
import com.cb.advert.db.AdvertType
import advert.callbacks.AdConfig
import advert.callbacks.AdInfo
import advert.callbacks.AdvertDelegate
import advert.callbacks.AppOpenListener
import advert.callbacks.InterstitialListener
import advert.callbacks.RewardedListener
import app.media.picker.ActivityStack
import app.media.picker.AppContext
import app.ad.listener.AdListener
import strategy.AdStrategy

class AdvertMaxImpl : AdvertDelegate {

    var retryCount = 0

    /**
     * 开屏广告实例
     */
    var appOpenAd: MaxAppOpenAd? = null

    /** The interstitial that showAd built last, which a failed load's retry loads again. */
    private var interstitialAd: MaxInterstitialAd? = null

    /**
     * Created on the first preloadAd call and used only there.
     */
    private val interstitialStrategy: AdStrategy by lazy {
        IntervalStrategy(essentialDelay = 15 * 1000, essentialNumTimes = 3)
    }

    /**
     * Used only by loadInterstitial(activity), not by the interstitial path in showAd.
     */
    private val rewardEcpmStrategy: AdStrategy by lazy {
        IntervalStrategy(nonEssentialDelay = 30 * 1000)
    }

    /**
     * Returns the first configured id for the type, or an empty string when that list is null or
     * empty or the type is neither 0 nor 1; e.g. type 0 with splashIds ["a","b"] gives "a".
     */
    override fun getPlacementId(type: Int): String? {
        return when (type) {//0激励视频   1插屏
            0 -> {
                val ids = AdConfig.splashIds
                if (ids.isNullOrEmpty()) "" else ids[0]
            }

            1 -> {
                AdConfig.interstitialIds?.takeUnless { it.isEmpty() }?.get(0) ?: ""
            }

            else -> ""
        }
    }

    /**
     * interstitialIds is checked before splashIds here, so an id found in both lists is reported
     * as INTERSTITIAL.
     */
    override fun getAdvertType(placementId: String): AdvertType {
        return when {
            AdConfig.interstitialIds?.contains(placementId) == true -> {
                AdvertType.INTERSTITIAL  //inters 插屏
            }

            AdConfig.splashIds?.contains(placementId) == true -> {
                AdvertType.REWARD_VIDEO  // 激励视频
            }

            else -> {
                AdvertType.UNKNOWN
            }
        }
    }

    override fun showSplash(activity: Activity) {
    }

    /**
     * A null or empty id returns at once, and an id in neither list does nothing, so dismiss is
     * never handed to a listener in those cases.
     */
    override fun showAd(placementId: String?, activity: Activity, dismiss: AdListener?) {
        if (placementId.isNullOrEmpty()) return

        when {
            // splashIds is checked before interstitialIds in this method, so an id found in both
            // lists is served as a rewarded ad.
            AdConfig.splashIds?.contains(placementId) == true -> {
                val rewardedInterstitialAdInstance: MaxRewardedAd? =
                    MaxRewardedAd.getInstance(placementId, activity)
                // The listener is set on every call, so the latest dismiss callback is the one
                // passed on.
                rewardedInterstitialAdInstance?.setListener(
                    RewardedListener(this, dismiss, rewardedInterstitialAdInstance)
                )

                if (rewardedInterstitialAdInstance?.isReady == true) {
                    rewardedInterstitialAdInstance?.showAd()
                } else {
                    // Unlike the interstitial branch, no show-on-load flag is set here; this call
                    // only starts the load.
                    rewardedInterstitialAdInstance?.loadAd()
                }
            }

            AdConfig.interstitialIds?.contains(placementId) == true -> {
                // A new interstitial is built on every call and stored in interstitialAd,
                // replacing the one that loadInterstitial() would reload.
                val interstitialAdInstance = MaxInterstitialAd(placementId, activity)
                interstitialAdInstance.setRevenueListener(AdRevenueListener(5))
                val listener = InterstitialListener(this, dismiss, interstitialAdInstance)
                interstitialAdInstance.setListener(listener)
                interstitialAd = interstitialAdInstance

                if (interstitialAdInstance.isReady) {
                    interstitialAdInstance.showAd()
                } else {
                    // The listener shows it once the load reports.
                    listener.showOnLoad = true
                    interstitialAdInstance.loadAd()
                }
            }
        }
    }


    /**
     * Only checks that an id was given; the id is not looked up in AdConfig, so any non-empty
     * string is allowed.
     */
    override fun isAllowed(placementId: String?): Boolean {
        return !placementId.isNullOrEmpty()
    }

    override fun preloadAd(activity: Activity) {
        interstitialStrategy.preloadAd(activity)
    }

    /**
     * 显示开屏广告
     * activity 上下文
     * requestResult 能否加载广告的回调，无可用广告位或在后台时回调 false
     * dismiss 关闭的回调
     */
    override fun showRewardedAd(
        activity: Activity,
        requestResult: ((Boolean) -> Unit),
        dismiss: () -> Unit
    ) {
        val adUnitIds = AdConfig.nativeIds
        if (adUnitIds.isNullOrEmpty()) {
            requestResult(false)
            return
        }
        // shuffle reorders the list in place, and the id is then read from index 0 of
        // AdConfig.nativeIds; e.g. [a,b,c] may become [c,a,b] and pick c.
        adUnitIds.shuffle()
        val adUnitIdStr = AdConfig.nativeIds!![0]

        // The picked id only matters when no app-open ad exists yet; a cached appOpenAd keeps its
        // first id whatever later shuffles pick.
        if (appOpenAd == null) {
            appOpenAd = MaxAppOpenAd(adUnitIdStr, activity)
        }

        // Set again on every call so that this call's requestResult and dismiss are the ones used.
        appOpenAd?.setListener(AppOpenListener(requestResult, this, dismiss))

        // When adsEnabled is false the ad is only loaded, never shown here, whether or not it is
        // ready.
        if (!AdConfig.adsEnabled) {
            appOpenAd?.loadAd()
        } else {
            if (appOpenAd?.isReady == true) {
                // A ready ad is not shown while the app is in the background: the caller gets
                // false, and the ad is destroyed and cleared so the next call builds a fresh one.
                if (ActivityStack.instance.isInBackground) {
                    requestResult(false)
                    appOpenAd?.destroy()
                    appOpenAd = null
                } else {
                    appOpenAd?.showAd()
                }
            } else {
                appOpenAd?.loadAd()
            }
        }
    }

    override fun loadInterstitial(activity: Activity) {
        rewardEcpmStrategy.preloadAd(activity)
    }

    /**
     * Loads the last shown interstitial again, with its listener, as a failed load's retry.
     */
    fun loadInterstitial() {
        // Does nothing until showAd has built an interstitial.
        interstitialAd?.loadAd()
    }

    /**
     * Loads the rewarded ad again for the top activity, as a failed load's retry.
     */
    fun loadRewardedAd() {
        // Returns without loading when no activity is on top; otherwise reloads the first
        // splashIds entry, or nothing if that list is null or empty.
        val activity = ActivityStack.instance.topActivity() ?: return
        AdConfig.splashIds?.firstOrNull()?.let { MaxRewardedAd.getInstance(it, activity)?.loadAd() }
    }

    companion object {
        /**
         * With a null ad, revenue is 0.0, the id and format fields are null, and networkName
         * becomes the text "null" because toString is called on a null value; currency is always
         * USD and the country code comes from the AppLovin SDK configuration.
         */
        fun buildAdInfo(maxImpl: AdvertMaxImpl, ad: MaxAd?): AdInfo {
            return AdInfo().apply {
                countryCode = AppLovinSdk.getInstance(AppContext.context).configuration.countryCode
                currency = "USD"
                revenue = ad?.revenue ?: 0.0
                adFormat = ad?.format?.label
                ad?.requestLatencyMillis
                adUnitId = ad?.adUnitId
                networkName = ad?.networkName.toString()
                placementId = ad?.networkPlacement
            }
        }
    }
}

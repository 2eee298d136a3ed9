/*
 * Sends every ad request in the app through one cached AdvertDelegate and logs analytics for each
 * call and display. getAdvert builds an AdvertMaxImpl on first use and stores it in advertMap, so
 * later calls reuse the same instance. Each show method gets a placement id from the delegate and
 * logs a call event that includes whether the delegate allows that id. It then hands a task to
 * ThreadPool with a 400 ms delay. The two listener classes turn display, revenue and completion
 * callbacks into analytics events, and PlacementAdListener also runs a callback when the ad is
 * hidden.
 */
package com.cb.advert

import android.app.Activity
import advert.callbacks.AdCallObserver
import advert.callbacks.AdConfig
import advert.callbacks.AdInfo
import advert.callbacks.AdvertDelegate
import advert.callbacks.ShowAdFallbackTask
import advert.callbacks.ShowAdTask
import advert.callbacks.ShowAdWithLoadTask
import analytics.Analytics as AnalyticsManager
import com.cb.advert.db.AdvertType
import com.cb.http.model.UserModel
import com.cb.main.SplashActivity
import com.library.common.handler.ThreadPool
import app.ad.listener.AdListener

object AdvertFactory {

    /**
     * Keyed by simple class name; since the map is private and only getAdvert writes to it, it
     * holds at most the single AdvertDelegate entry.
     */
    private val advertMap by lazy {
        HashMap<String, Any>()
    }

    /**
     * Built only when sendAdCall first reports, so runs that never report never create a
     * UserModel.
     */
    private val userModelLazy = lazy { UserModel(null) }

    /**
     * Returns the cached delegate, or on the first call creates an AdvertMaxImpl and stores it;
     * the isNotEmpty test only short-cuts the lookup, and containsKey alone decides the result.
     */
    fun getAdvert(): AdvertDelegate {
        val className = AdvertDelegate::class.java.simpleName
        if(advertMap.isNotEmpty() && advertMap.containsKey(className)){
            return advertMap[className] as AdvertDelegate
        }
        val advert = AdvertMaxImpl()
        advertMap[className] = advert
        return advert
    }

    /**
     * Open so callers can subclass it; onAdDisplayed is final, so subclasses keep the show and
     * revenue logging, while the revenue and completion handlers stay overridable. placement
     * starts empty until the caller sets it.
     */
    open class AdEventListener : AdListener() {
        var placement: String = ""

        final override fun onAdDisplayed(ad: AdInfo?) {
            AnalyticsManager.logEvent("ad_show", mapOf(
                "placement_id" to (ad?.placementId ?: ""),
                "adFormat" to (ad!!.adFormat ?: ""),
                "placement" to placement
            ))
            // Rewarded video skips the revenue event here; for other formats a display also
            // reports revenue, e.g. an Interstitial display logs both ad_show and ad_revenue.
            if (ad.adFormat != "RewardedVideo") {
                AnalyticsManager.logEvent("ad_revenue", mapOf(
                    "countryCode" to (ad.countryCode ?: ""),
                    "revenue" to ad.revenue,
                    "currency" to (ad.currency ?: ""),
                    "networkName" to (ad.networkName ?: ""),
                    "adUnitild" to (ad.adUnitId ?: ""),
                    "adFormat" to (ad.adFormat ?: ""),
                    "placement" to placement
                ))
            }
        }

        /**
         * Logs revenue under the fixed placement get_more_cards, not under the placement field.
         */
        override fun onAdRevenuePaid(ad: AdInfo?) {
            AnalyticsManager.logEvent("ad_revenue", mapOf(
                "countryCode" to (ad!!.countryCode ?: ""),
                "revenue" to ad.revenue,
                "currency" to (ad.currency ?: ""),
                "networkName" to (ad.networkName ?: ""),
                "adUnitild" to (ad.adUnitId ?: ""),
                "adFormat" to (ad.adFormat ?: ""),
                "placement" to "get_more_cards"
            ))
        }

        override fun onAdCompleted(ad: AdInfo?) {
            AnalyticsManager.logEvent("ad_complete", mapOf(
                "placement_id" to (ad?.placementId ?: ""),
                "adFormat" to (ad?.adFormat ?: ""),
                "placement" to placement
            ))
        }
    }

    /**
     * Takes its placement and an optional hide callback at construction and logs the same events
     * as AdEventListener, but subclasses AdListener directly rather than extending
     * AdEventListener.
     */
    class PlacementAdListener : AdListener {
        val placement: String
        val callback: (() -> Unit)?

        constructor(placement: String, callback: (() -> Unit)?) : super() {
            this.placement = placement
            this.callback = callback
        }

        /**
         * Lets the caller resume its flow once the ad closes; a null callback does nothing.
         */
        override fun onAdHidden(ad: AdInfo?) {
            callback?.invoke()
        }

        override fun onAdDisplayed(ad: AdInfo?) {
            AnalyticsManager.logEvent("ad_show", mapOf(
                "placement_id" to (ad?.placementId ?: ""),
                "adFormat" to (ad!!.adFormat ?: ""),
                "placement" to placement
            ))
            if (ad.adFormat != "RewardedVideo") {
                AnalyticsManager.logEvent("ad_revenue", mapOf(
                    "countryCode" to (ad.countryCode ?: ""),
                    "revenue" to ad.revenue,
                    "currency" to (ad.currency ?: ""),
                    "networkName" to (ad.networkName ?: ""),
                    "adUnitild" to (ad.adUnitId ?: ""),
                    "adFormat" to (ad.adFormat ?: ""),
                    "placement" to placement
                ))
            }
        }

        override fun onAdRevenuePaid(ad: AdInfo?) {
            AnalyticsManager.logEvent("ad_revenue", mapOf(
                "countryCode" to (ad!!.countryCode ?: ""),
                "revenue" to ad.revenue,
                "currency" to (ad.currency ?: ""),
                "networkName" to (ad.networkName ?: ""),
                "adUnitild" to (ad.adUnitId ?: ""),
                "adFormat" to (ad.adFormat ?: ""),
                "placement" to "get_more_cards"
            ))
        }

        override fun onAdCompleted(ad: AdInfo?) {
            AnalyticsManager.logEvent("ad_complete", mapOf(
                "placement_id" to (ad?.placementId ?: ""),
                "adFormat" to (ad?.adFormat ?: ""),
                "placement" to placement
            ))
        }
    }

    /**
     * Uses placement slot 1 and logs under the event name the caller passes, not a fixed one;
     * ad_if_ready records isAllowed at the moment of the call.
     */
    fun showInterstitialAd(event: String, placement: String, callback: (() -> Unit)?, dismissing: (() -> Unit)? = null) {
        val placementId = getAdvert().getPlacementId(1)
        val allowed = getAdvert().isAllowed(placementId)
        AnalyticsManager.logEvent(event, mapOf(
            "placement_id" to (placementId ?: ""),
            "adFormat" to "Interstitial",
            "placement" to placement,
            "ad_if_ready" to allowed
        ))
        // The show is scheduled 400 ms later, so the ad is not on screen when this method returns;
        // the task gets the id, placement and both callbacks.
        ThreadPool.runDelayed(400, ShowAdFallbackTask(placementId, placement, dismissing, callback))
    }

    /**
     * 上报广告调用
     * @param code 广告调用的代码
     * @param placement 广告位
     */
    fun sendAdCall(code: String, placement: String) {
        // Only the placement goes into the observer; its other two arguments are null.
        val adCall = AdCallObserver(placement, null, null)
        userModelLazy.value.reportAdCall(code, adCall)
    }

    /**
     * 激励视频
     */
    fun showRewardedVideoAd(placement: String, callback: (() -> Unit)?, dismissing: AdEventListener?) {
        // Slot 0 is shared with showRewardedInterstitialAd, and a null id is looked up as an empty
        // string.
        val placementId = getAdvert().getPlacementId(0)
        val type = getAdvert().getAdvertType(placementId ?: "")
        val allowed = getAdvert().isAllowed(placementId)
        // adFormat is RewardedVideo only when the type is AdvertType.REWARD_VIDEO; any other type
        // logs RewardedInterstitial.
        AnalyticsManager.logEvent("ad_call", mapOf(
            "placement_id" to (placementId ?: ""),
            "adFormat" to if (type == AdvertType.REWARD_VIDEO) "RewardedVideo" else "RewardedInterstitial",
            "placement" to placement,
            "ad_if_ready" to allowed
        ))
        // The allowed flag is passed into ShowAdTask together with the listener, so the task acts
        // on the same readiness value that was logged.
        ThreadPool.runDelayed(400, ShowAdTask(allowed, dismissing, placement, placementId, callback))
    }

    /**
     * Same lookup and logging as showRewardedVideoAd, but hands a plain dismiss lambda to
     * ShowAdWithLoadTask instead of an event listener.
     */
    fun showRewardedInterstitialAd(placement: String, callback: (() -> Unit)?, dismissing: (() -> Unit)? = null) {
        val placementId = getAdvert().getPlacementId(0)
        val type = getAdvert().getAdvertType(placementId ?: "")
        val allowed = getAdvert().isAllowed(placementId)
        AnalyticsManager.logEvent("ad_call", mapOf(
            "placement_id" to (placementId ?: ""),
            "adFormat" to if (type == AdvertType.REWARD_VIDEO) "RewardedVideo" else "RewardedInterstitial",
            "placement" to placement,
            "ad_if_ready" to allowed
        ))
        ThreadPool.runDelayed(400, ShowAdWithLoadTask(allowed, placementId, placement, dismissing, callback))
    }

    fun showSplashAd(activity: Activity, splashAdCallBack: SplashActivity.SplashAdCallback?) {
        // When AdConfig disables ads, the splash gets false at once and nothing is shown.
        if (!AdConfig.adsEnabled) {
            splashAdCallBack?.onAdResult(false)
            return
        }
        // The first lambda forwards the delegate's boolean result and the trailing one reports
        // dismissal; both do nothing when the splash callback is null.
        getAdvert().showRewardedAd(activity, {
            splashAdCallBack?.onAdResult(it)
        }) {
            splashAdCallBack?.onAdDismissed()
        }
    }

}

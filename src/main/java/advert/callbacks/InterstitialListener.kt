/*
 * Handles interstitial events from the MAX SDK and forwards show, click, impression, close and
 * error events to an optional callback. Each hide or display failure reloads the same ad so
 * another is ready, and load failures retry through impl.loadInterstitial with growing delays. The
 * retry counter lives on impl and is the same field RewardedListener changes, so when both use one
 * impl, failures of either kind lengthen the other's next delay.
 */
package advert.callbacks

import android.util.Log
import com.applovin.mediation.MaxAd
import com.applovin.mediation.MaxAdListener
import com.applovin.mediation.MaxError
import com.applovin.mediation.ads.MaxInterstitialAd
import com.cb.advert.AdvertMaxImpl
import app.ad.activity.AdEventListener
import app.ad.listener.AdListener
import com.library.common.handler.ThreadPool
import java.util.concurrent.TimeUnit
import kotlin.math.min
import kotlin.math.pow

class InterstitialListener(
    private val impl: AdvertMaxImpl,
    callback: AdListener?,
    private val interstitialAd: MaxInterstitialAd
) : MaxAdListener {
    private val callback: AdEventListener? = callback

    /** Set by a show that had to load first. */
    var showOnLoad = false

    override fun onAdClicked(ad: MaxAd) {
        Log.d("AdvertInitializer", "onAdClicked: ")
        AdvertMaxImpl.buildAdInfo(impl, ad)
        callback?.onAdClick()
    }

    override fun onAdDisplayFailed(ad: MaxAd, error: MaxError) {
        Log.d("AdvertInitializer", "onAdDisplayFailed: " + error.message)
        interstitialAd.loadAd()
        if (callback != null) {
            callback.onAdError()
        }
    }

    override fun onAdDisplayed(ad: MaxAd) {
        val info = AdvertMaxImpl.buildAdInfo(impl, ad)
        callback?.onAdShow()
        callback?.onAdImpression(info)

    }

    override fun onAdHidden(ad: MaxAd) {

        Log.d("AdvertInitializer", "onAdHidden: ")
        interstitialAd.loadAd()
        val info = AdvertMaxImpl.buildAdInfo(impl, ad)
        // The close callback runs 500 ms after the hide, by which time the reload has already
        // started.
        ThreadPool.runDelayed(500) { callback?.onAdClose(info) }
    }

    /**
     * The count rises before the delay is computed, as in RewardedListener; a load resets it.
     */
    override fun onAdLoadFailed(adUnitId: String, error: MaxError) {
        Log.d("AdvertInitializer", "onAdLoadFailed: " + error.message)
        impl.retryCount++
        // Delay is 2^retryCount seconds, capped at 64 seconds
        val delayMillis =
            TimeUnit.SECONDS.toMillis(2.0.pow(min(6, impl.retryCount).toDouble()).toLong())

        ThreadPool.runDelayed(
            delayMillis
        ) { impl.loadInterstitial() }
        if (callback != null) {
            callback.onAdError()
        }
    }

    override fun onAdLoaded(ad: MaxAd) {
        Log.d("AdvertInitializer", "onAdLoaded: ")
        impl.retryCount = 0
        if (showOnLoad) {
            // The flag is cleared before showing so that reloads after this show do not pop up on
            // their own.
            showOnLoad = false
            interstitialAd.showAd()
        }
    }

}

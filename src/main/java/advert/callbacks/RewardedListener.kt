/*
 * Handles rewarded-ad events from the MAX SDK and passes show, click, impression, close and reward
 * events with ad details to an optional callback. Each hide or display failure reloads the ad, and
 * load failures retry through impl.loadRewardedAd after a delay taken from impl.retryCount, the
 * same counter InterstitialListener uses. Unlike the interstitial path, a failed load reports no
 * error to the callback.
 */
package advert.callbacks

import android.util.Log
import com.applovin.mediation.MaxAd
import com.applovin.mediation.MaxError
import com.applovin.mediation.MaxReward
import com.applovin.mediation.MaxRewardedAdListener
import com.applovin.mediation.ads.MaxRewardedAd
import com.cb.advert.AdvertMaxImpl
import app.ad.activity.AdEventListener
import app.ad.listener.AdListener
import com.library.common.handler.ThreadPool
import java.util.concurrent.TimeUnit
import kotlin.math.min
import kotlin.math.pow

class RewardedListener(
    private val impl: AdvertMaxImpl,
    callback: AdListener?,
    private val rewardedAd: MaxRewardedAd
) : MaxRewardedAdListener {
    private val callback: AdEventListener? = callback

    override fun onAdClicked(ad: MaxAd) {
        AdvertMaxImpl.buildAdInfo(impl, ad)
        callback?.onAdClick()
    }

    override fun onAdDisplayFailed(ad: MaxAd, error: MaxError) {
        Log.d("AdvertInitializer", "onAdDisplayFailed: ")
        rewardedAd.loadAd()
        AdvertMaxImpl.buildAdInfo(impl, ad)
        if (callback != null) {
            callback.onAdError()
        }
    }

    override fun onAdDisplayed(ad: MaxAd) {
        Log.d("AdvertInitializer", "onAdDisplayed: ")
        val info = AdvertMaxImpl.buildAdInfo(impl, ad)
        callback?.onAdShow()
        callback?.onAdImpression(info)
    }

    override fun onAdHidden(ad: MaxAd) {
        Log.d("AdvertInitializer", "onAdHidden: ")
        rewardedAd.loadAd()
        val info = AdvertMaxImpl.buildAdInfo(impl, ad)
        // The reload starts first; the close callback follows 500 ms later with the info of the ad
        // just hidden.
        ThreadPool.runDelayed(500) { callback?.onAdClose(info) }
    }

    override fun onAdLoadFailed(adUnitId: String, error: MaxError) {
        // Retry with exponentially growing delays, capped at 64 seconds
        impl.retryCount++
        Log.d("AdvertInitializer", "onAdLoadFailed: retryAttempt:" + impl.retryCount)
        // A counter of 1 gives 2 s, 4 gives 16 s, and 6 or more stays at 64 s.
        val retryDelay =
            TimeUnit.SECONDS.toMillis(2.0.pow(min(6, impl.retryCount).toDouble()).toLong())

        ThreadPool.runDelayed(retryDelay) { impl.loadRewardedAd() }
    }

    override fun onAdLoaded(ad: MaxAd) {
        // Reset retry attempt
        Log.d("AdvertInitializer", "onAdLoaded: revenue:" + ad.revenue + "," + ad.revenuePrecision + "," + ad.networkName);

        // A success ends the backoff, so the next failure waits 2 s again.
        impl.retryCount = 0
    }


    override fun onRewardedVideoCompleted(ad: MaxAd) {
        Log.d("AdvertInitializer", "onRewardedVideoCompleted: ")
    }

    override fun onRewardedVideoStarted(ad: MaxAd) {
        Log.d("AdvertInitializer", "onRewardedVideoStarted: ")

    }

    override fun onUserRewarded(ad: MaxAd, reward: MaxReward) {
        Log.d("AdvertInitializer", "onUserRewarded: amount:" + reward.amount + ",label:" + reward.label);
        val info = AdvertMaxImpl.buildAdInfo(impl, ad)
        // Only this event, not video completion, hands the reward to the callback.
        callback?.onReward(info)
    }

}

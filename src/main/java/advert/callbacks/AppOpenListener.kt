/*
 * Reacts to app-open ad events from the MAX SDK for one AdvertMaxImpl, reporting through
 * onLoadResult whether the ad was shown and calling onHidden when it closes. It shares
 * impl.appOpenAd with that object and clears it once an ad is hidden or discarded, so a later load
 * must create a fresh one.
 */
package advert.callbacks

import android.util.Log
import com.applovin.mediation.MaxAd
import com.applovin.mediation.MaxAdListener
import com.applovin.mediation.MaxError
import com.cb.advert.AdvertMaxImpl
import app.media.picker.ActivityStack

class AppOpenListener(
    private val onLoadResult: (Boolean) -> Unit,
    private val impl: AdvertMaxImpl,
    private val onHidden: () -> Unit
) : MaxAdListener {
    override fun onAdDisplayFailed(ad: MaxAd, error: MaxError) {
        Log.e("AdvertInitializer", "splash --onAdDisplayFailed: ")
        onLoadResult(false)
        // After a failed display, the same ad object is loaded again.
        impl.appOpenAd?.loadAd()
    }

    override fun onAdClicked(ad: MaxAd) {
        Log.e("AdvertInitializer", "splash --onAdClicked: ")

    }

    override fun onAdDisplayed(ad: MaxAd) {
        Log.e("AdvertInitializer", "splash --onAdDisplayed: ")
    }

    override fun onAdHidden(ad: MaxAd) {
        onHidden()
        Log.e("AdvertInitializer", "splash --onAdHidden: ")
        impl.appOpenAd?.destroy()
        impl.appOpenAd = null
    }

    override fun onAdLoadFailed(adUnitId: String, error: MaxError) {
        Log.e("AdvertInitializer", "splash --onAdLoadFailed: ")
        onLoadResult(false)
    }

    override fun onAdLoaded(ad: MaxAd) {
        Log.e("AdvertInitializer", "splash --onAdLoaded: ")
        val stack = ActivityStack.instance
        // A load that finishes while the app is in the background or ads are off is dropped rather
        // than kept for later.
        if (!stack.isInBackground && AdConfig.adsEnabled) {
            impl.appOpenAd?.showAd()
            onLoadResult(true)
        } else {
            onLoadResult(false)
            impl.appOpenAd?.destroy()
            impl.appOpenAd = null
        }
    }
}

/*
 * When a native ad finishes loading, the view's previous ad is destroyed through its loader, the
 * new ad is stored on the view, and its rendered view replaces the container's contents; a failed
 * load is only logged.
 */
package adcore

import android.util.Log
import com.applovin.mediation.MaxAd
import com.applovin.mediation.MaxError
import com.applovin.mediation.nativeAds.MaxNativeAdListener
import com.applovin.mediation.nativeAds.MaxNativeAdView
import com.cb.advert.AdNativeDrawView

/**
 * Puts a loaded native ad into its [AdNativeDrawView] and keeps the ad for destroying.
 */
class NativeDrawAdListener(private val view: AdNativeDrawView) : MaxNativeAdListener() {
    override fun onNativeAdLoaded(nativeAdView: MaxNativeAdView?, ad: MaxAd?) {
        Log.i(view.logTag, "onNativeAdLoaded")
        // Destroying before overwriting keeps at most one live ad per view; once the reference is
        // replaced, the old ad can no longer be reached.
        view.nativeAd?.let { view.adLoader?.destroy(it) }
        view.nativeAd = ad
        view.adContainer.removeAllViews()
        nativeAdView?.let { view.adContainer.addView(it) }
    }

    override fun onNativeAdLoadFailed(adUnitId: String?, error: MaxError?) {
        Log.i(view.logTag, "onNativeAdLoadFailed: ${error?.message}")
    }
}

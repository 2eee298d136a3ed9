package advert.callbacks

import android.app.Activity
import app.ad.listener.AdListener
import com.cb.advert.db.AdvertType

/**
 * Both placementId and listener are nullable, so implementations must handle a missing ad id or no
 * callback.
 */
interface AdvertDelegate {
    fun getPlacementId(type: Int): String?
    fun getAdvertType(placementId: String): AdvertType
    fun showSplash(activity: Activity)

    fun showAd(placementId: String?, activity: Activity, listener: AdListener?)

    fun preloadAd(activity: Activity)

    fun showRewardedAd(
        activity: Activity,
        onLoaded: (success: Boolean) -> Unit,
        onFallback: () -> Unit,
    )

    fun loadInterstitial(activity: Activity)
    fun isAllowed(placementId: String?): Boolean
}

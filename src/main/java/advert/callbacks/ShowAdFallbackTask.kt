/*
 * When run, shows the ad on whichever activity is on top at that moment and reports through a
 * placement-tagged listener; with no activity, the fallback runs instead.
 */
package advert.callbacks

import app.media.picker.ActivityStack
import com.cb.advert.AdvertFactory

class ShowAdFallbackTask(
    private val adId: String?,
    private val placement: String,
    private val onLoaded: (() -> Unit)?,
    private val onFallback: (() -> Unit)?
) : Runnable {
    override fun run() {
        ActivityStack.instance.topActivity()?.let { act ->
            AdvertFactory.getAdvert().showAd(adId, act, AdvertFactory.PlacementAdListener(placement, onLoaded))
        } ?: onFallback?.invoke()
    }
}

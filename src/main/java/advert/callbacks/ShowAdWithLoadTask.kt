/*
 * A Runnable that, when showNow is set and an activity is on top, shows the ad through a new
 * placement listener wrapping onLoaded; otherwise it runs the fallback.
 */
package advert.callbacks

import app.media.picker.ActivityStack
import com.cb.advert.AdvertFactory

class ShowAdWithLoadTask(
    private val showNow: Boolean,
    private val adId: String?,
    private val placement: String,
    private val onLoaded: (() -> Unit)?,
    private val onFallback: (() -> Unit)?
) : Runnable {
    override fun run() {
        val activity = ActivityStack.instance.topActivity()
        if (showNow && activity != null) {
            AdvertFactory.getAdvert().showAd(adId, activity, AdvertFactory.PlacementAdListener(placement, onLoaded))
        } else {
            onFallback?.invoke()
        }
    }
}

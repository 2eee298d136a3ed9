/*
 * A Runnable that shows an ad on the current top activity through the given listener, first
 * tagging it with the placement; when showNow is false or no activity exists, the fallback runs.
 */
package advert.callbacks

import app.media.picker.ActivityStack
import com.cb.advert.AdvertFactory

class ShowAdTask(
    private val showNow: Boolean,
    private val listener: AdvertFactory.AdEventListener?,
    private val placement: String,
    private val adId: String?,
    private val onFallback: (() -> Unit)?
) : Runnable {
    override fun run() {
        val activity = ActivityStack.instance.topActivity()
        if (showNow && activity != null) {
            listener?.placement = placement
            AdvertFactory.getAdvert().showAd(adId, activity, listener)
        } else {
            onFallback?.invoke()
        }
    }
}

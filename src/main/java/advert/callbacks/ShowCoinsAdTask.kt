/*
 * A Runnable that shows the ad on the top activity through the dialog's listener, first tagging
 * the listener with its fixed placement; when showNow is false or no activity is on top, only the
 * fallback runs.
 */
package advert.callbacks

import app.media.picker.ActivityStack
import com.cb.advert.AdvertFactory
import com.cb.storeui.dialog.WatchAd8503Dialog

class ShowCoinsAdTask(
    private val showNow: Boolean,
    private val listener: WatchAd8503Dialog.WatchAdListener?,
    private val adId: String,
    private val onFallback: (() -> Unit)?
) : Runnable {
    private val placement: String = "8503_coins"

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

package app.ad.listener

import advert.callbacks.AdInfo
import app.ad.activity.AdEventListener

/**
 * The app's callbacks for one ad: an impression reaches [onAdDisplayed], a reward
 * [onAdCompleted] and a close [onAdHidden].
 */
open class AdListener : AdEventListener {
    override fun onAdImpression(info: AdInfo?) {
        onAdDisplayed(info)
    }

    override fun onReward(info: AdInfo?) {
        onAdCompleted(info)
    }

    override fun onAdClose(info: AdInfo?) {
        onAdHidden(info)
    }

    open fun onAdDisplayed(ad: AdInfo?) {}

    open fun onAdRevenuePaid(ad: AdInfo?) {}

    open fun onAdCompleted(ad: AdInfo?) {}

    open fun onAdHidden(ad: AdInfo?) {}
}

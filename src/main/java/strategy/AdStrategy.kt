package strategy

import android.app.Activity

/**
 * Decides when ads are loaded ahead of their show.
 */
interface AdStrategy {
    fun preloadAd(activity: Activity)
}

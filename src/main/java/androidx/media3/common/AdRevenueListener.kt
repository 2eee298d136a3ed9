package androidx.media3.common

import android.util.Log
import com.applovin.mediation.MaxAd
import com.applovin.mediation.MaxAdRevenueListener

/**
 * Revenue listener of an interstitial ad ([kind] 5): logs what the shown ad earned.
 */
class AdRevenueListener(@JvmField val kind: Int) : MaxAdRevenueListener {
    override fun onAdRevenuePaid(ad: MaxAd) {
        Log.i("AdvertInitializer", "onAdRevenuePaid: ${ad.adUnitId}, ${ad.revenue}")
    }
}

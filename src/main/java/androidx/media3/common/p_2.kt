package androidx.media3.common

import android.util.Log
import com.applovin.mediation.MaxAd
import com.applovin.mediation.MaxAdRevenueListener

/**
 * Revenue listener of an interstitial ad ([b] 5): logs what the shown ad earned.
 */
class p_2(@JvmField val b: Int) : MaxAdRevenueListener {
    override fun onAdRevenuePaid(ad: MaxAd) {
        Log.i("AdvertInitializer", "onAdRevenuePaid: ${ad.adUnitId}, ${ad.revenue}")
    }
}

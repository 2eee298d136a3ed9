package androidx.media3.cast

import android.util.Log
import com.applovin.mediation.MaxAd
import com.applovin.mediation.MaxAdRevenueListener
import com.cb.advert.AdNativeDrawView

/**
 * Revenue listener of the native ad in [c] ([b] 5): logs what the shown ad earned.
 */
class e_2(@JvmField val c: AdNativeDrawView, @JvmField val b: Int) : MaxAdRevenueListener {
    override fun onAdRevenuePaid(ad: MaxAd) {
        Log.i(c.logTag, "onAdRevenuePaid: ${ad.adUnitId}, ${ad.revenue}")
    }
}

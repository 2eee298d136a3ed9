package androidx.media3.cast

import android.util.Log
import com.applovin.mediation.MaxAd
import com.applovin.mediation.MaxAdRevenueListener
import com.cb.advert.AdNativeDrawView

/**
 * Revenue listener of the native ad in [view] ([kind] 5): logs what the shown ad earned.
 */
class NativeRevenueListener(@JvmField val view: AdNativeDrawView, @JvmField val kind: Int) : MaxAdRevenueListener {
    override fun onAdRevenuePaid(ad: MaxAd) {
        Log.i(view.logTag, "onAdRevenuePaid: ${ad.adUnitId}, ${ad.revenue}")
    }
}

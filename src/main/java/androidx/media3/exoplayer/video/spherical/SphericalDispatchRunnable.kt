/*
 * Dispatches one posted callback from a single stored value. The constructor keeps a target and a
 * case code, and run() casts the target to the type that the selected static helper needs and
 * hands it over. Because the cast is deferred until run(), a code paired with the wrong target
 * type fails on the executing thread rather than at construction.
 */
package androidx.media3.exoplayer.video.spherical

import com.applovin.impl.adview.activity.b.e_2
import com.applovin.impl.sdk.a.h_2
import com.applovin.impl.sdk.d.d_2
import com.cb.advert.AdvertMaxImpl
import com.cb.rtm.im.service.impl.ConversationServiceImpl
import com.cb.rtm.im.service.impl.UserServiceImpl
import com.chartboost.sdk.impl.db_2
import com.chartboost.sdk.impl.u8_2
import com.inmobi.ads.controllers.a_2
import com.inmobi.ads.controllers.a_2.f
import com.inmobi.media.c6_2
import com.inmobi.media.eb_2
import com.inmobi.media.m1_2
import com.inmobi.media.s0_2
import com.inmobi.media.v7_2
import com.vungle.ads.BannerAd
import com.vungle.ads.`BannerAd$adPlayCallback$1`
import com.vungle.ads.NativeAd
import com.vungle.ads.`NativeAd$adPlayCallback$1`

import imcallback.UserCallback

import kotlin.jvm.functions.Function0

import net.pubnative.lite.sdk.interstitial.activity.MraidInterstitialActivity

/**
 * Runs one of several posted callbacks, chosen by [type], on [target].
 */
class SphericalDispatchRunnable(
    val target: Any?,
    val type: Int
) : Runnable {
    override fun run() {
        when (type) {
            0 -> SphericalGLSurfaceView.a(target as SphericalGLSurfaceView)
            1 -> e_2.j(target as e_2)
            2 -> h_2.k(target as h_2)
            3 -> d_2.a(target as d_2)
            4 -> (target as AdvertMaxImpl).apply { Unit }
            5 -> {
                // The whole list is passed as received, and List<*> does not check its element
                // types.
                ConversationServiceImpl.deleteConversationsInDb(
                    target as List<*>
                )
            }
            6 -> {
                UserServiceImpl.notifyNullForUpdate(target as UserCallback)
            }
            // Because of type erasure, only the fact that the target is a Function0 is verified at
            // runtime. Its Unit return type is not checked.
            7 -> db_2.b(target as Function0<Unit>)
            8 -> u8_2.a(target as u8_2)
            9 -> f.b(target as a_2)
            10 -> com.inmobi.ads.controllers.e_2.u(target as com.inmobi.ads.controllers.e_2)
            11 -> c6_2.e(target as c6_2)
            12 -> eb_2.a(target as eb_2)
            13 -> m1_2.g(target as m1_2)
            14 -> s0_2.a(target as s0_2)
            15 -> v7_2.b(target as v7_2)
            16 -> `BannerAd$adPlayCallback$1`.f(target as BannerAd)
            // Codes 18 and above, as well as negative codes, fall through to this branch.
            17 -> `NativeAd$adPlayCallback$1`.e(target as NativeAd)
            else -> MraidInterstitialActivity.c(target as MraidInterstitialActivity)
        }
    }
}

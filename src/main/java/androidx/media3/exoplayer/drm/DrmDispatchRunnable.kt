/*
 * Bundles a small integer case code with two untyped values so that one Runnable class can serve
 * as many different posted callbacks. When the task runs, the case code picks a static helper, and
 * both values are cast to the types that helper takes and passed along. Nothing else is stored or
 * returned. Callers must pair each code with values of the matching types, because a mismatch
 * throws a cast exception only when the task runs, not when it is built.
 */
package androidx.media3.exoplayer.drm

import android.view.MotionEvent

import androidx.window.embedding.ExtensionEmbeddingBackend

import com.applovin.impl.adview.activity.b.a_2
import com.applovin.sdk.AppLovinAd
import com.applovin.sdk.AppLovinAdDisplayListener
import com.cb.pay.PayClient
import com.cb.rtm.im.service.impl.MessageServiceImpl
import com.cb.videocall.activity.CallActivity
import com.google.android.exoplayer2.SimpleBasePlayer
import com.google.android.exoplayer2.audio.AudioRendererEventListener
import com.google.android.exoplayer2.decoder.DecoderCounters
import com.inmobi.ads.AdMetaInfo
import com.inmobi.ads.controllers.e_2
import com.inmobi.media.a8_2
import com.inmobi.media.ae_2
import com.inmobi.media.b2_2
import com.inmobi.media.l6_2
import com.inmobi.media.nb_2
import com.inmobi.media.pb_2
import com.vungle.ads.InitializationListener
import com.vungle.ads.VungleError
import com.vungle.ads.internal.VungleInitializer

import imcallback.MessageCallback

import message.FakeMessage

import payment.PayJsInterface

/**
 * Runs one of several posted callbacks, chosen by [type], with [target] and [argument].
 */
class DrmDispatchRunnable(
    val type: Int,
    val target: Any?,
    val argument: Any?
) : Runnable {
    /**
     * The casts happen inside each branch, so a wrong type fails on whatever thread executes the
     * runnable. Every cast here is to a non-null type, so a null target or argument also throws
     * instead of being passed on.
     */
    override fun run() {
        // Codes 0 through 15 each have their own branch.
        when (type) {
            0 -> {
                DrmSessionEventListener.EventDispatcher.e(
                    target as DrmSessionEventListener.EventDispatcher,
                    argument as DrmSessionEventListener
                )
            }
            1 -> {
                ExtensionEmbeddingBackend.SplitListenerWrapper.a(
                    target as ExtensionEmbeddingBackend.SplitListenerWrapper,
                    argument as List<*>
                )
            }
            2 -> {
                a_2.h(target as com.applovin.impl.adview.p_2, argument as Runnable)
            }
            3 -> {
                com.applovin.impl.adview.b_2.l(target as com.applovin.impl.adview.b_2, argument as MotionEvent)
            }
            4 -> {
                com.applovin.impl.sdk.n_2.f(
                    target as com.applovin.impl.sdk.n_2,
                    argument as String
                )
            }
            5 -> {
                com.applovin.impl.sdk.utils.m_2.q(
                    target as AppLovinAdDisplayListener,
                    argument as AppLovinAd
                )
            }
            6 -> {
                // This branch has two effects, in order. The result string goes to the shared pay
                // client, then the activity held by the interface's reference is finished. If that
                // reference has been cleared, get() returns null and the finish is skipped.
                PayClient.instance.handlePayResult(target as String)
                (argument as PayJsInterface).activityRef.get()?.finish()
            }
            7 -> {
                // List<*> accepts a list of any element type, so the list's contents are not
                // checked at this point.
                MessageServiceImpl.deliverMessages(target as MessageCallback, argument as List<*>)
            }
            8 -> {
                CallActivity.runReceiveFakeMessage(
                    target as FakeMessage,
                    argument as CallActivity
                )
            }
            9 -> {
                SimpleBasePlayer.d0(
                    target as SimpleBasePlayer,
                    argument as com.google.common.util.concurrent.ListenableFuture<*>
                )
            }
            10 -> {
                AudioRendererEventListener.EventDispatcher.j(
                    target as AudioRendererEventListener.EventDispatcher,
                    argument as DecoderCounters
                )
            }
            11 -> {
                com.inmobi.ads.controllers.b_2.b(
                    target as com.inmobi.ads.controllers.b_2,
                    argument as AdMetaInfo
                )
            }
            12 -> {
                e_2.r(
                    target as e_2,
                    argument as Map<*, *>
                )
            }
            13 -> {
                a8_2.a(
                    target as a8_2,
                    argument as ae_2
                )
            }
            14 -> {
                l6_2.a(target as l6_2, argument as b2_2)
            }
            15 -> {
                nb_2.a(target as nb_2, argument as pb_2)
            }
            else -> {
                // Every code outside 0 through 15, including negative values, reaches this branch.
                // The casts here expect an initialization listener and an error, so any other
                // pairing fails.
                VungleInitializer.a(
                    target as InitializationListener,
                    argument as VungleError
                )
            }
        }
    }
}

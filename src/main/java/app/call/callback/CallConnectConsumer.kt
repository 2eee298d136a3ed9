/*
 * Runs on each timer tick and switches on type. Type 0 connects a call for a CallManager using the
 * given AnchorData. Any other type forwards the tick to PaymentCardDialog.onTick with an IntRef
 * target. Target and data are cast without checks, so they must match the type.
 */
package app.call.callback

import com.cb.call.CallManager
import com.cb.storeui.card.PaymentCardDialog
import com.net.httpworker.entity.anchor.AnchorData
import io.reactivex.functions.Consumer
import kotlin.jvm.internal.Ref

class CallConnectConsumer (
    private val type: Int,
    private val target: Any?,
    private val data: Any?
): Consumer<Long> {
    override fun accept(tick: Long?) {
        when(type) {
            0 -> {
                val callManager = target as CallManager
                val anchorData = data as AnchorData
                // Video only when an anchor exists and its sub_item is 2; with no anchor this is
                // false and nothing below runs.
                val isVideo: Boolean = anchorData.anchor != null && anchorData.anchor!!.sub_item == 2
                // showPath is the first call video's path, or null when the list is empty; voice
                // falls back to false when call_config is missing.
                val showPath: String? = anchorData.anchor?.call_videos?.getOrNull(0)?.video
                val voice: Boolean = anchorData.call_config?.voice ?: false
                if (callManager.isConnectReady() && isVideo
                    && callManager.callType == 1) {
                    val callInfo = callManager.callInfo
                    if (callInfo != null) {
                        callInfo.autoAccept = false
                    }
                    // 自动接听
                    callManager.updateCallInfo(callInfo)
                    val channel = callManager.currentChannel()
                    callManager.joinChannel(anchorData.anchor?.id!!, channel)
                    callManager.callUi?.playFakeVideo(showPath, voice)
                    callManager.trackEvent("call_connect")
                }
            }
            else -> PaymentCardDialog.onTick(target as Ref.IntRef, data as PaymentCardDialog, tick)
        }
    }
}

/*
 * On each timer tick, stores the tick value in callInfo.startTime and refreshes the call duration
 * on the UI. When checking is enabled and callType is 2, every tenth nonzero tick either polls the
 * server for the current channel's state through CallStateCallback or exits the call when there is
 * no channel.
 */
package app.call.callback

import com.cb.call.CallManager
import io.reactivex.functions.Consumer

class HeartbeatConsumer(
	private val callManager: CallManager,
	private val checkEnabled: Boolean
) : Consumer<Long> {
	override fun accept(value: Long?) {
		callManager.callInfo?.startTime = value!!
		callManager.callUi?.updateCallDuration(
			value, callManager.callInfo?.freeCall!!,
			callManager.callInfo?.freeCallSecond!!
		)
		// every 10 seconds, ask the server whether the current channel's call is still going on
		if ((value == null || value != 0L) && value % 10 == 0L) {
			// For example, ticks 10 and 20 reach this check, while ticks 0 and 15 do not.
			if (checkEnabled && callManager.callType == 2) {
				val channel = callManager.currentChannel()
				if (channel.isNullOrEmpty()) {
					callManager.exitCall("心跳检查,channel为空", true)
				} else {
					val callModel = callManager.callModel()
					callModel.execute(callModel.api().getCallState(channel), callModel.disposables, CallStateCallback(callManager, channel))
				}
			}
		}
	}
}

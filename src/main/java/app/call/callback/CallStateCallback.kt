/*
 * Handles the reply to a call-state poll for one channel. An empty reply or a failure calls
 * CallManager.retryCallState with the same channel. Otherwise the reported channel's counter in
 * channelCounts is reset to 0, and for callType 2 the call is exited when the server reports the
 * current channel in any state other than 2.
 */
package app.call.callback

import com.cb.call.CallManager
import com.cb.http.BaseResponse
import com.net.httpworker.entity.CallState
import observer.ResponseObserver

class CallStateCallback(
	private val callManager: CallManager,
	private val channel: String
) : ResponseObserver<CallState>(null) {
	override fun onSuccess(response: BaseResponse<CallState>?) {
		val callState = response?.data
		if (callState == null) {
			CallManager.retryCallState(callManager, channel)
		} else {
			callManager.channelCounts.value.put(callState.channel, 0)
			val sameChannel: Boolean =
				callState.channel.equals(callManager.currentChannel(), false)
			if (callManager.callType == 2 && sameChannel && callState.state!= 2) {
				callManager.exitCall("心跳检查,通话已经结束", true)
			}
		}
	}

	override fun onFailure(error: Throwable?) {
		CallManager.retryCallState(callManager, channel)
	}
}

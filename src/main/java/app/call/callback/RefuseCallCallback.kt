/*
 * Handles the reply to a refuse-call request. On success it changes the manager's state, refuses
 * the remote RTM invitation with the current call record and tracks the event. A rejected response
 * or a failed request shows the refuse-failure toast and re-enables the call button.
 */
package app.call.callback

import android.support.v4.media.a_2
import invitation.RefuseInvitationCallback
import com.cb.call.CallManager
import com.cb.call.R
import com.cb.http.BaseResponse
import com.cb.rtm.im.call.RtmCallSignalManager
import com.cb.videocall.CommonCallManager
import observer.ResponseObserver

class RefuseCallCallback(
	private val callManager: CallManager
) : ResponseObserver<Any?>(null) {
	override fun onSuccess(response: BaseResponse<Any?>?) {
		a_2.j(StringBuilder().append("refusedCall:success,"), response?.errorCode, "[ CallManager ]")
		if (response != null && response.isSuccess) {
			val info = callManager.callInfo
			val callRecord = info?.callRecord
			callManager.state = 5188
			val rtmSignalManager = callManager.rtmSignalManager
			if (rtmSignalManager != null) {
				// prepare() runs before the shared RTM call manager is fetched. With no RTM signal
				// manager, or a null call manager, the invitation is not refused, but the state
				// change and tracking still happen.
				rtmSignalManager.prepare()
				val rtmCallManager = RtmCallSignalManager.getCallManager()
				rtmCallManager?.refuseRemoteInvitation(callRecord, RefuseInvitationCallback(callManager))
			}
			callManager.trackEvent("refuse_call")
		} else {
			// Shows the server's errorMsg, whereas onFailure fills the same string with the
			// exception's message.
			CallManager.showToast(callManager.getContext().getString(R.string.refuse_call_failure_reason,
					response?.errorMsg))
			callManager.callUi?.aboutCallBtn(true)
		}
	}

	override fun onFailure(error: Throwable?) {
		a_2.j(StringBuilder().append("refusedCall:onFailure,"), error?.message, "[ CallManager ]")
		CallManager.showToast(callManager.getContext().getString(R.string.refuse_call_failure_reason, error?.message))
		callManager.callUi?.aboutCallBtn(true)
	}
}

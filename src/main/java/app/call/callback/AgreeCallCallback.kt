/*
 * Handles the server's reply to an agree-call request for a CommonCallManager. On a successful
 * response it copies the returned call data into the manager's callInfo, changes the manager's
 * state, accepts the remote RTM invitation and tracks the event. A rejected response or a failed
 * request leaves the call to the UI and shows a toast only in some cases. The success and
 * rejection paths both end by re-enabling the call button through aboutCallBtn(true).
 */
package app.call.callback

import android.os.Bundle
import android.support.v4.media.a_2
import invitation.AcceptInvitationCallback
import com.cb.call.CallManager
import com.cb.call.R
import com.cb.http.BaseResponse
import com.cb.rtm.im.call.RtmCallSignalManager
import com.cb.videocall.CommonCallManager
import com.net.httpworker.entity.CallBaseInfo
import observer.ResponseObserver

/**
 * agree call
 * */
class AgreeCallCallback(
	bundle: Bundle?,
	private val callManager: CommonCallManager
) : ResponseObserver<CallBaseInfo?>(bundle) {
	override fun onSuccess(response: BaseResponse<CallBaseInfo?>?) {
		a_2.j(StringBuilder().append("agreeCall:success,")
			.append(response?.errorCode)
			.append(','), response?.data?.toString(), "[ CallManager ]")
		if (response != null && response.isSuccess) {
			val data = response.data
			callManager.state = 5171
			callManager.callInfo?.copyFrom(data)
			val rtmSignalManager = callManager.rtmSignalManager
			if (rtmSignalManager != null) {
				// The record is read after copyFrom, so the invitation is accepted with the call
				// data the server just returned.
				val callRecord = callManager.callInfo?.callRecord
				// prepare() runs before the shared RTM call manager is fetched. If getCallManager
				// returns null, nothing is accepted, but the state change and tracking still
				// happen.
				rtmSignalManager.prepare()
				val rtmCallManager = RtmCallSignalManager.getCallManager()
				rtmCallManager?.acceptRemoteInvitation(callRecord, AcceptInvitationCallback(callManager))
			}
			callManager.trackEvent("accept_call")
		} else {
			// Only this error code exits the call and shows the busy toast; any other rejection
			// keeps the call and only hides the keyboard.
			if (response?.errorCode == "6015") {
				callManager.exitCall("同意接口失败:" + response?.errorCode,
					false)
				CallManager.showToast(callManager.getContext()
					.getString(R.string.the_other_busy))
			}
			callManager.callUi?.keyboardHideAndShow(false)
		}
		callManager.callUi?.aboutCallBtn(true)
	}

	override fun onFailure(error: Throwable?) {
		a_2.j(StringBuilder().append("agreeCall:onFailure,"), error?.message, "[ CallManager ]")
		val callUi = callManager.callUi
		callUi?.aboutCallBtn(true)
		CallManager.showToast(callManager.getContext().getString(R.string.answer_failure_reason, error?.message))
	}
}

/*
 * Handles the result of a signaling request by reading the state code stored beforehand. The
 * caller sets state to the step it is about to perform, and the later onSuccess or onFailure reads
 * it to decide what to do. Both callbacks cast this to CallManager, so only a CallManager instance
 * can serve as this callback without throwing.
 */
package call

import android.util.Log

import signaling.ResultCallback

import com.cb.call.CallManager
import com.cb.call.R

open class CallManagerBase : ResultCallback {

    // Signaling step the pending result belongs to
    var state: Int = 5120
    override fun onSuccess() {
        val manager = this as CallManager
        when (state) {
            // sending a local invitation
            5137 -> {
                Log.i(CallManager.TAG, "sendLocalInvitation success")
                // Only a sent invitation continues the flow on success: the manager is notified
                // first, then starts waiting for the answer.
                manager.afterInviteSent()
                manager.waitForAnswer()
            }
            // accepting a remote invitation
            5171 -> {
                Log.i(CallManager.TAG, "acceptRemoteInvitation success")
            }
        }
    }

    override fun onFailure(reason: String?) {
        val manager = this as CallManager
        when (state) {
            // sending a local invitation
            5137 -> {
                CallManager.showToast(manager.getContext().getString(R.string.call_failure_reason, reason))
                Log.i(CallManager.TAG, "sendLocalInvitation onFailure:${reason}")

                // This is the only failure that calls exitCall. The other failures below keep the
                // call open and re-enable the call button instead.
                manager.exitCall( "发送邀请信令失败", false)
            }
            // accepting a remote invitation
            5171 -> {
                CallManager.showToast(manager.getContext().getString(R.string.answer_failure_reason, reason))
                Log.i(CallManager.TAG, "acceptRemoteInvitation onFailure:${reason}")
                // If callUi is null, only the toast and the log entry happen.
                manager.callUi?.aboutCallBtn(true)
            }
            // cancelling a local invitation
            5154 -> {
                CallManager.showToast(manager.getContext().getString(R.string.cancel_call_failure_reason, reason))
                Log.i(CallManager.TAG, "cancelLocalInvitation onFailure:${reason}")
                manager.callUi?.aboutCallBtn(true)
            }
            // refusing a remote invitation
            5188 -> {
                CallManager.showToast(manager.getContext().getString(R.string.refuse_call_failure_reason, reason))
                Log.i(CallManager.TAG, "refusedRemoteInvitation onFailure:${reason}")
                manager.callUi?.aboutCallBtn(true)
            }
        }
    }

}

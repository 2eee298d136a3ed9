package invitation

import com.cb.call.CallManager
import signaling.ResultCallback

/**
 * Result of refusing a remote invitation, handed to the call manager (state 5188).
 */
class RefuseInvitationCallback(private val callManager: CallManager) : ResultCallback {
    override fun onSuccess() {
        callManager.onSuccess()
    }

    override fun onFailure(reason: String?) {
        callManager.onFailure(reason)
    }
}

package invitation

import com.cb.call.CallManager
import signaling.ResultCallback

/**
 * Result of accepting a remote invitation, handed to the call manager (state 5171).
 */
class AcceptInvitationCallback(private val callManager: CallManager) : ResultCallback {
    override fun onSuccess() {
        callManager.onSuccess()
    }

    override fun onFailure(reason: String?) {
        callManager.onFailure(reason)
    }
}

/*
 * Turns signaling invitation events into CallInfo objects and routes them to one of two optional
 * listeners. Events about invitations this user sent go to outboundListener, and events about
 * invitations received from others go to inboundListener. Each handler builds a fresh CallInfo,
 * fills in sessionId, the callee and the channel, attaches the source invitation, then calls
 * exactly one listener method. The current user's id comes from the UserSession singleton: it
 * fills sessionId for outgoing invitations and the callee for incoming ones. If a listener is
 * null, its events are dropped silently.
 */
package call

import call.bean.CallInfo
import signaling.CallEventListener
import signaling.LocalInvitation
import signaling.RemoteInvitation
import user.UserSession

class CallEventForwarder : CallEventListener {
    /**
     * Receives events for invitations this user sent. Those handlers keep the LocalInvitation in
     * rawData.
     */
    var outboundListener: OutboundListener? = null
    /**
     * Receives events for invitations from other users. Those handlers keep the RemoteInvitation
     * in callRecord rather than rawData.
     */
    var inboundListener: InboundListener? = null
    override fun onLocalInvitationSent(invitation: LocalInvitation) {
        val callInfo = CallInfo()
        callInfo.sessionId = UserSession.getInstance().getUserId()
        callInfo.setCallee(invitation.getCallee())
        callInfo.setChannel(invitation.getChannelId())
        callInfo.rawData = invitation
        outboundListener?.onInviteSent(callInfo)
    }

    override fun onRemoteInvitationFailed(record: RemoteInvitation) {

        val callInfo = CallInfo()
        callInfo.sessionId = record.getCallerId()
        callInfo.setCallee(UserSession.getInstance().getUserId())
        callInfo.setChannel(record.getChannelId())
        // A non-empty content string replaces the channel set just above, so content takes
        // priority over the channel id. For example, channel id "c1" with content "room9" yields
        // channel "room9". Null or empty content keeps "c1". Every remote handler repeats this
        // rule.
        if (!record.getContent().isNullOrEmpty()) {
            callInfo.setChannel(record.getContent())
        }
        callInfo.callRecord = record
        // A failed received invitation reaches the inbound side as onCallFailed, with the same
        // field layout as the other remote events.
        inboundListener?.onCallFailed(callInfo)
    }

    override fun onRemoteInvitationAccepted(record: RemoteInvitation) {

        val callInfo = CallInfo()
        callInfo.sessionId = record.getCallerId()
        callInfo.setCallee(UserSession.getInstance().getUserId())
        callInfo.setChannel(record.getChannelId())
        if (!record.getContent().isNullOrEmpty()) {
            callInfo.setChannel(record.getContent())
        }
        callInfo.callRecord = record
        inboundListener?.onRequestAccepted(callInfo)
    }

    override fun onLocalInvitationEnded(invitation: LocalInvitation) {

        val callInfo = CallInfo()
        callInfo.sessionId = UserSession.getInstance().getUserId()
        callInfo.setCallee(invitation.getCallee())
        callInfo.setChannel(invitation.getChannelId())
        callInfo.rawData = invitation
        // Ending and cancelling an outgoing invitation go to different callbacks, onCallEnded and
        // onCallCancelled, even though they carry identical data.
        outboundListener?.onCallEnded(callInfo)
    }

    override fun onLocalInvitationCancelled(invitation: LocalInvitation) {

        val callInfo = CallInfo()
        callInfo.sessionId = UserSession.getInstance().getUserId()
        callInfo.setCallee(invitation.getCallee())
        callInfo.setChannel(invitation.getChannelId())
        callInfo.rawData = invitation
        outboundListener?.onCallCancelled(callInfo)
    }

    override fun onRemoteInvitationRefused(record: RemoteInvitation) {

        val callInfo = CallInfo()
        callInfo.sessionId = record.getCallerId()
        callInfo.setCallee(UserSession.getInstance().getUserId())
        callInfo.setChannel(record.getChannelId())
        if (!record.getContent().isNullOrEmpty()) {
            callInfo.setChannel(record.getContent())
        }
        callInfo.callRecord = record
        inboundListener?.onRequestRefused(callInfo)
    }

    override fun onLocalInvitationAccepted(invitation: LocalInvitation) {

        val callInfo = CallInfo()
        callInfo.sessionId = UserSession.getInstance().getUserId()
        callInfo.setCallee(invitation.getCallee())
        callInfo.setChannel(invitation.getChannelId())
        callInfo.rawData = invitation

        outboundListener?.onInviteAccepted(callInfo)
    }

    override fun onLocalInvitationRefused(invitation: LocalInvitation) {

        val callInfo = CallInfo()
        callInfo.sessionId = UserSession.getInstance().getUserId()
        callInfo.setCallee(invitation.getCallee())
        callInfo.setChannel(invitation.getChannelId())
        callInfo.rawData = invitation
        // A refusal of the outgoing invitation is reported to the outbound listener as
        // onInviteRejected.
        outboundListener?.onInviteRejected(callInfo)
    }

    override fun onRemoteInvitationReceived(record: RemoteInvitation) {

        val callInfo = CallInfo()
        callInfo.sessionId = record.getCallerId()
        callInfo.setCallee(UserSession.getInstance().getUserId())
        callInfo.setChannel(record.getChannelId())
        if (!record.getContent().isNullOrEmpty()) {
            callInfo.setChannel(record.getContent())
        }
        callInfo.callRecord = record
        inboundListener?.onRequestReceived(callInfo)
    }

    override fun onRemoteInvitationCancelled(record: RemoteInvitation) {

        val callInfo = CallInfo()
        callInfo.sessionId = record.getCallerId()
        callInfo.setCallee(UserSession.getInstance().getUserId())
        callInfo.setChannel(record.getChannelId())
        if (!record.getContent().isNullOrEmpty()) {
            callInfo.setChannel(record.getContent())
        }
        callInfo.callRecord = record
        inboundListener?.onRequestCancelled(callInfo)
    }


    /**
     * In every CallInfo passed here, sessionId holds the remote caller and the callee is the
     * current user. The parameters are declared nullable, although this forwarder always passes a
     * new object.
     */
    interface InboundListener {
        fun onRequestAccepted(callInfo: CallInfo?)
        fun onRequestReceived(callInfo: CallInfo?)
        fun onRequestCancelled(callInfo: CallInfo?)
        fun onCallFailed(callInfo: CallInfo?)
        fun onRequestRefused(callInfo: CallInfo?)
    }

    /**
     * In every CallInfo passed here, sessionId holds the current user and the callee is the
     * invited user.
     */
    interface OutboundListener {
        fun onInviteSent(callInfo: CallInfo?)
        fun onInviteAccepted(callInfo: CallInfo?)
        fun onInviteRejected(callInfo: CallInfo?)
        fun onCallEnded(callInfo: CallInfo?)
        fun onCallCancelled(callInfo: CallInfo?)
    }

}

package call

import call.bean.CallInfo
import signaling.CallEventListener
import signaling.LocalInvitation
import signaling.RemoteInvitation
import user.UserSession

/**
 * Turns signaling callbacks into a new CallInfo for one of two listeners. For local invitations,
 * sessionId is the current user, the callee comes from the invitation, and the invitation is kept
 * in rawData. For remote invitations, sessionId is the caller, the callee is the current user, and
 * the invitation is kept in callRecord. If the matching listener is null, the event is dropped.
 */
class CallEventForwarder : CallEventListener {
    var outboundListener: OutboundListener? = null
    var inboundListener: InboundListener? = null
    /**
     * A fresh CallInfo is built per event, so a listener never shares one with an earlier event.
     */
    override fun onLocalInvitationSent(syncErrorInfo: LocalInvitation) {
        val callInfo = CallInfo()
        callInfo.sessionId = UserSession.getInstance().getUserId()
        callInfo.setCallee(syncErrorInfo.getCallee())
        callInfo.setChannel(syncErrorInfo.getChannelId())
        callInfo.rawData = syncErrorInfo
        outboundListener?.onInviteSent(callInfo)
    }

    override fun onRemoteInvitationFailed(record: RemoteInvitation) {

        val callInfo = CallInfo()
        callInfo.sessionId = record.getCallerId()
        callInfo.setCallee(UserSession.getInstance().getUserId())
        callInfo.setChannel(record.getChannelId())
        // Non-empty content replaces the channel id set just above, so this check has to come
        // after it. Null or empty content keeps the channel id.
        if (!record.getContent().isNullOrEmpty()) {
            callInfo.setChannel(record.getContent())
        }
        callInfo.callRecord = record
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

    override fun onLocalInvitationEnded(syncErrorInfo: LocalInvitation) {

        val callInfo = CallInfo()
        callInfo.sessionId = UserSession.getInstance().getUserId()
        callInfo.setCallee(syncErrorInfo.getCallee())
        callInfo.setChannel(syncErrorInfo.getChannelId())
        callInfo.rawData = syncErrorInfo
        outboundListener?.onCallEnded(callInfo)
    }

    override fun onLocalInvitationCancelled(syncErrorInfo: LocalInvitation) {

        val callInfo = CallInfo()
        callInfo.sessionId = UserSession.getInstance().getUserId()
        callInfo.setCallee(syncErrorInfo.getCallee())
        callInfo.setChannel(syncErrorInfo.getChannelId())
        callInfo.rawData = syncErrorInfo
        outboundListener?.onCallCancelled(callInfo)
    }

    override fun onRemoteAnswerFailed(record: RemoteInvitation) {

        val callInfo = CallInfo()
        callInfo.sessionId = record.getCallerId()
        callInfo.setCallee(UserSession.getInstance().getUserId())
        callInfo.setChannel(record.getChannelId())
        if (!record.getContent().isNullOrEmpty()) {
            callInfo.setChannel(record.getContent())
        }
        callInfo.callRecord = record
        inboundListener?.onAnswerFailed(callInfo)
    }

    override fun onLocalInvitationAccepted(syncErrorInfo: LocalInvitation) {

        val callInfo = CallInfo()
        callInfo.sessionId = UserSession.getInstance().getUserId()
        callInfo.setCallee(syncErrorInfo.getCallee())
        callInfo.setChannel(syncErrorInfo.getChannelId())
        callInfo.rawData = syncErrorInfo

        outboundListener?.onInviteAccepted(callInfo)
    }

    override fun onLocalInvitationRefused(syncErrorInfo: LocalInvitation) {

        val callInfo = CallInfo()
        callInfo.sessionId = UserSession.getInstance().getUserId()
        callInfo.setCallee(syncErrorInfo.getCallee())
        callInfo.setChannel(syncErrorInfo.getChannelId())
        callInfo.rawData = syncErrorInfo
        outboundListener?.onInviteRejected(callInfo)
    }

    override fun onRemoteRequestFailed(record: RemoteInvitation) {

        val callInfo = CallInfo()
        callInfo.sessionId = record.getCallerId()
        callInfo.setCallee(UserSession.getInstance().getUserId())
        callInfo.setChannel(record.getChannelId())
        if (!record.getContent().isNullOrEmpty()) {
            callInfo.setChannel(record.getContent())
        }
        callInfo.callRecord = record
        inboundListener?.onRequestFailed(callInfo)
    }

    override fun onRemoteCancelFailed(record: RemoteInvitation) {

        val callInfo = CallInfo()
        callInfo.sessionId = record.getCallerId()
        callInfo.setCallee(UserSession.getInstance().getUserId())
        callInfo.setChannel(record.getChannelId())
        if (!record.getContent().isNullOrEmpty()) {
            callInfo.setChannel(record.getContent())
        }
        callInfo.callRecord = record
        inboundListener?.onCancelFailed(callInfo)
    }


    /**
     * Gets events about invitations received from a remote caller.
     */
    interface InboundListener {
        fun onRequestAccepted(callInfo: CallInfo?)
        fun onRequestFailed(callInfo: CallInfo?)
        fun onCancelFailed(callInfo: CallInfo?)
        fun onCallFailed(callInfo: CallInfo?)
        fun onAnswerFailed(callInfo: CallInfo?)
    }

    /**
     * Gets events about invitations this user sent.
     */
    interface OutboundListener {
        fun onInviteSent(callInfo: CallInfo?)
        fun onInviteAccepted(callInfo: CallInfo?)
        fun onInviteRejected(callInfo: CallInfo?)
        fun onCallEnded(callInfo: CallInfo?)
        fun onCallCancelled(callInfo: CallInfo?)
    }

}

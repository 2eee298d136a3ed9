// Stand-in for the RTM signalling SDK behind the short package signaling.* (not served by any
// registry): the call-invitation events one client receives, delivered on the main thread.
//
// When each one fires in this stand-in (the remote side is RemoteParty):
//   calls this client makes (LocalInvitation)
//     onLocalInvitationSent       the invitation reached the callee
//     onLocalInvitationAccepted   the callee accepted
//     onLocalInvitationRefused    the callee refused
//     onLocalInvitationCancelled  this client's cancel went through
//     onLocalInvitationEnded      the invitation failed: callee offline, or it expired unanswered
//   calls this client receives (RemoteInvitation)
//     onRemoteInvitationReceived  an invitation arrived from a caller
//     onRemoteInvitationAccepted  this client's accept went through
//     onRemoteInvitationRefused   this client's refusal went through
//     onRemoteInvitationCancelled the caller cancelled the invitation
//     onRemoteInvitationFailed    the invitation failed: it expired unanswered
package signaling;

public interface CallEventListener {
    void onLocalInvitationSent(LocalInvitation invitation);

    void onLocalInvitationAccepted(LocalInvitation invitation);

    void onLocalInvitationRefused(LocalInvitation invitation);

    void onLocalInvitationCancelled(LocalInvitation invitation);

    void onLocalInvitationEnded(LocalInvitation invitation);

    void onRemoteInvitationReceived(RemoteInvitation invitation);

    void onRemoteInvitationAccepted(RemoteInvitation invitation);

    void onRemoteInvitationRefused(RemoteInvitation invitation);

    void onRemoteInvitationCancelled(RemoteInvitation invitation);

    void onRemoteInvitationFailed(RemoteInvitation invitation);
}

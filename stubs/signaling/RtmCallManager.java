// Stand-in for the RTM signalling SDK behind the short package signaling.* (not served by any
// registry): the call invitations of one RtmClient. The callee of a sent invitation and the
// caller of a received one are played by RemoteParty (a test, or its auto-answer switch).
// Result callbacks and CallEventListener events are posted to the main thread in order.
package signaling;

import java.util.ArrayList;
import java.util.List;
import java.util.function.Consumer;

/**
 * Both pending lists are guarded by this object's lock and answered newest first: answer and
 * callerCancel take the last entry, while the app's cancel, accept and refuse remove one given
 * invitation. Results and events all go through the client's one main-thread handler, so a success
 * callback runs before any event posted right after it.
 */
public final class RtmCallManager {
    private final RtmClient client;
    private volatile CallEventListener listener;
    /** Sent invitations still waiting for the callee's answer, oldest first. */
    private final List<LocalInvitation> outgoing = new ArrayList<>();
    /** Received invitations this client has not answered yet, oldest first. */
    private final List<RemoteInvitation> incoming = new ArrayList<>();

    RtmCallManager(RtmClient client) {
        this.client = client;
    }

    public void setEventListener(CallEventListener listener) {
        this.listener = listener;
    }

    public LocalInvitation createLocalInvitation(String calleeId) {
        return new LocalInvitation(calleeId);
    }

    public void sendLocalInvitation(LocalInvitation invitation, ResultCallback callback) {
        if (!client.isLoggedIn()) {
            client.post(callback, "NOT_LOGGED_IN");
            return;
        }
        if (invitation == null || invitation.getCallee() == null || invitation.getCallee().isEmpty()) {
            client.post(callback, "INVALID_ARGUMENT");
            return;
        }
        if (invitation.state != LocalInvitation.IDLE) {
            client.post(callback, "INVITATION_ALREADY_SENT");
            return;
        }
        invitation.state = LocalInvitation.SENT;
        client.post(callback, null);
        if (!RemoteParty.online) {
            invitation.state = LocalInvitation.FAILED;
            fire(l -> l.onLocalInvitationEnded(invitation));
            return;
        }
        invitation.state = LocalInvitation.RECEIVED;
        synchronized (this) {
            outgoing.add(invitation);
        }
        fire(l -> l.onLocalInvitationSent(invitation));
        // The auto-answer runs at once on the calling thread, so the Accepted or Refused event is
        // queued straight after Sent, and the invitation has left the pending list before the
        // app's callback runs.
        String auto = RemoteParty.autoAnswer;
        if ("accept".equals(auto)) {
            answer(true);
        } else if ("refuse".equals(auto)) {
            answer(false);
        }
    }

    public void cancelLocalInvitation(LocalInvitation invitation, ResultCallback callback) {
        boolean pending;
        synchronized (this) {
            pending = outgoing.remove(invitation);
        }
        if (!pending) {
            client.post(callback, "INVITATION_NOT_FOUND");
            return;
        }
        invitation.state = LocalInvitation.CANCELED;
        client.post(callback, null);
        fire(l -> l.onLocalInvitationCancelled(invitation));
    }

    public void acceptRemoteInvitation(RemoteInvitation invitation, ResultCallback callback) {
        if (!takeIncoming(invitation)) {
            client.post(callback, "INVITATION_NOT_FOUND");
            return;
        }
        invitation.state = RemoteInvitation.ACCEPTED;
        client.post(callback, null);
        fire(l -> l.onRemoteInvitationAccepted(invitation));
    }

    public void refuseRemoteInvitation(RemoteInvitation invitation, ResultCallback callback) {
        if (!takeIncoming(invitation)) {
            client.post(callback, "INVITATION_NOT_FOUND");
            return;
        }
        invitation.state = RemoteInvitation.REFUSED;
        client.post(callback, null);
        fire(l -> l.onRemoteInvitationRefused(invitation));
    }

    // ---- the far side, driven by RemoteParty ----

    boolean answer(boolean accept) {
        LocalInvitation invitation;
        synchronized (this) {
            if (outgoing.isEmpty()) {
                return false;
            }
            invitation = outgoing.remove(outgoing.size() - 1);
        }
        if (accept) {
            invitation.state = LocalInvitation.ACCEPTED;
            fire(l -> l.onLocalInvitationAccepted(invitation));
        } else {
            invitation.state = LocalInvitation.REFUSED;
            fire(l -> l.onLocalInvitationRefused(invitation));
        }
        return true;
    }

    RemoteInvitation receive(String callerId, String channelId, String content) {
        RemoteInvitation invitation = new RemoteInvitation(callerId, channelId, content);
        synchronized (this) {
            incoming.add(invitation);
        }
        fire(l -> l.onRemoteInvitationReceived(invitation));
        return invitation;
    }

    boolean callerCancel() {
        RemoteInvitation invitation;
        synchronized (this) {
            if (incoming.isEmpty()) {
                return false;
            }
            invitation = incoming.remove(incoming.size() - 1);
        }
        invitation.state = RemoteInvitation.CANCELED;
        fire(l -> l.onRemoteInvitationCancelled(invitation));
        return true;
    }

    /** Every unanswered invitation, sent or received, fails. */
    boolean expire() {
        List<LocalInvitation> sent;
        List<RemoteInvitation> received;
        synchronized (this) {
            sent = new ArrayList<>(outgoing);
            received = new ArrayList<>(incoming);
            outgoing.clear();
            incoming.clear();
        }
        for (LocalInvitation invitation : sent) {
            invitation.state = LocalInvitation.FAILED;
            fire(l -> l.onLocalInvitationEnded(invitation));
        }
        for (RemoteInvitation invitation : received) {
            invitation.state = RemoteInvitation.FAILED;
            fire(l -> l.onRemoteInvitationFailed(invitation));
        }
        return !sent.isEmpty() || !received.isEmpty();
    }

    synchronized void clear() {
        outgoing.clear();
        incoming.clear();
    }

    private synchronized boolean takeIncoming(RemoteInvitation invitation) {
        return invitation != null && incoming.remove(invitation);
    }

    /** Posts one event; it is dropped when no listener is set by the time it runs. */
    private void fire(Consumer<CallEventListener> event) {
        client.post(() -> {
            CallEventListener l = listener;
            if (l != null) {
                event.accept(l);
            }
        });
    }
}

// Stand-in for the RTM signalling SDK behind the short package signaling.* (not served by any
// registry): the static hook that plays the other user. A test calls these methods; a run can set
// the system property signaling.autoAnswer=accept|refuse so sent invitations are answered at once.
// Each method acts on the newest RtmClient and returns false when there is nothing to act on.
package signaling;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

public final class RemoteParty {
    /** false: invitations fail (onLocalInvitationEnded) and peer messages fail to send. */
    public static volatile boolean online = true;
    /** "accept", "refuse", or anything else to wait for a test's call. */
    public static volatile String autoAnswer = System.getProperty("signaling.autoAnswer", "");
    /** Peer messages the app sent, oldest first. */
    public static final List<Message> sentMessages = new CopyOnWriteArrayList<>();

    private RemoteParty() {
    }

    /** A caller invites the logged-in user; returns the invitation, or null when nobody is logged in. */
    public static RemoteInvitation invite(String callerId, String channelId, String content) {
        RtmClient client = loggedIn();
        return client == null ? null : client.getRtmCallManager().receive(callerId, channelId, content);
    }

    /** The callee accepts the newest unanswered invitation the app sent. */
    public static boolean accept() {
        RtmClient client = loggedIn();
        return client != null && client.getRtmCallManager().answer(true);
    }

    /** The callee refuses the newest unanswered invitation the app sent. */
    public static boolean refuse() {
        RtmClient client = loggedIn();
        return client != null && client.getRtmCallManager().answer(false);
    }

    /** The caller cancels the newest invitation the app has not answered. */
    public static boolean cancel() {
        RtmClient client = loggedIn();
        return client != null && client.getRtmCallManager().callerCancel();
    }

    /** Every unanswered invitation, sent or received, expires. */
    public static boolean expire() {
        RtmClient client = loggedIn();
        return client != null && client.getRtmCallManager().expire();
    }

    /** A peer sends text to the logged-in user (a hang-up notice, a chat line, ...). */
    public static boolean sendMessage(String fromPeerId, String text) {
        RtmClient client = loggedIn();
        if (client == null || client.listener == null) {
            return false;
        }
        client.post(() -> client.listener.onMessageReceived(text, fromPeerId));
        return true;
    }

    /** Back to the start: online, no auto-answer, no sent messages, no pending invitations. */
    public static void reset() {
        online = true;
        autoAnswer = "";
        sentMessages.clear();
        RtmClient client = RtmClient.current;
        if (client != null) {
            client.getRtmCallManager().clear();
        }
    }

    private static RtmClient loggedIn() {
        RtmClient client = RtmClient.current;
        return client != null && client.isLoggedIn() ? client : null;
    }

    public static final class Message {
        public final String fromUserId;
        public final String peerId;
        public final String text;

        Message(String fromUserId, String peerId, String text) {
            this.fromUserId = fromUserId;
            this.peerId = peerId;
            this.text = text;
        }
    }
}

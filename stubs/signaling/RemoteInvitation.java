// Stand-in for the RTM signalling SDK behind the short package signaling.* (not served by any
// registry): an invitation a caller sent to this client (made by RemoteParty.invite).
package signaling;

public final class RemoteInvitation {
    static final int RECEIVED = 2, ACCEPTED = 3, REFUSED = 4, CANCELED = 5, FAILED = 6;

    private final String callerId;
    private final String channelId;
    private final String content;
    int state = RECEIVED;

    RemoteInvitation(String callerId, String channelId, String content) {
        this.callerId = callerId;
        this.channelId = channelId;
        this.content = content;
    }

    public String getCallerId() {
        return callerId;
    }

    public String getChannelId() {
        return channelId;
    }

    public String getContent() {
        return content;
    }
}

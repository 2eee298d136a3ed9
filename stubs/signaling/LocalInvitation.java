// Stand-in for the RTM signalling SDK behind the short package signaling.* (not served by any
// registry): an invitation this client sends to a callee (made by RtmCallManager).
package signaling;

public final class LocalInvitation {
    static final int IDLE = 0, SENT = 1, RECEIVED = 2, ACCEPTED = 3, REFUSED = 4, CANCELED = 5, FAILED = 6;

    private final String callee;
    private String channelId;
    private String content;
    int state = IDLE;

    LocalInvitation(String callee) {
        this.callee = callee;
    }

    public String getCallee() {
        return callee;
    }

    public String getChannelId() {
        return channelId;
    }

    public void setChannelId(String channelId) {
        this.channelId = channelId;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }
}

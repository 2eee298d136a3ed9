// Stand-in for the RTM signalling SDK behind the short package signaling.* (not served by any
// registry): peer messages that reach the logged-in client, delivered on the main thread.
package signaling;

public interface RtmClientListener {
    void onMessageReceived(String text, String peerId);
}

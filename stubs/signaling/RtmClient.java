// Stand-in for the RTM signalling SDK behind the short package signaling.* (not served by any
// registry): one in-process client. It logs a user in, sends peer messages (kept in
// RemoteParty.sentMessages) and hands out the call manager. The far side is RemoteParty.
// Every callback is posted to the main thread in the order the events happen.
package signaling;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

public final class RtmClient {
    static volatile RtmClient current;

    final Handler handler = new Handler(Looper.getMainLooper());
    final RtmClientListener listener;
    private final RtmCallManager callManager = new RtmCallManager(this);
    volatile String userId;

    private RtmClient(RtmClientListener listener) {
        this.listener = listener;
    }

    /** The newest instance is the one RemoteParty talks to. */
    public static RtmClient createInstance(Context context, String appId, RtmClientListener listener) {
        if (appId == null || appId.isEmpty()) {
            throw new IllegalArgumentException("RTM app id is empty");
        }
        RtmClient client = new RtmClient(listener);
        current = client;
        return client;
    }

    public void login(String token, String userId, ResultCallback callback) {
        if (userId == null || userId.isEmpty()) {
            post(callback, "INVALID_USER_ID");
            return;
        }
        if (this.userId != null && !this.userId.equals(userId)) {
            post(callback, "ALREADY_LOGGED_IN");
            return;
        }
        this.userId = userId;
        post(callback, null);
    }

    public void logout(ResultCallback callback) {
        userId = null;
        callManager.clear();
        post(callback, null);
    }

    public void sendMessageToPeer(String peerId, String text, ResultCallback callback) {
        if (userId == null) {
            post(callback, "NOT_LOGGED_IN");
            return;
        }
        if (!RemoteParty.online) {
            post(callback, "PEER_UNREACHABLE");
            return;
        }
        RemoteParty.sentMessages.add(new RemoteParty.Message(userId, peerId, text));
        post(callback, null);
    }

    public RtmCallManager getRtmCallManager() {
        return callManager;
    }

    boolean isLoggedIn() {
        return userId != null;
    }

    void post(Runnable event) {
        handler.post(event);
    }

    /** reason null reports success. */
    void post(ResultCallback callback, String reason) {
        if (callback == null) {
            return;
        }
        handler.post(() -> {
            if (reason == null) {
                callback.onSuccess();
            } else {
                callback.onFailure(reason);
            }
        });
    }
}

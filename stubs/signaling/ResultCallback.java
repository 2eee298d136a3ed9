// Stand-in for the RTM signalling SDK behind the short package signaling.* (not served by any
// registry): the result of one asynchronous signalling step (login, send, accept, refuse, cancel,
// peer message). Exactly one of the two methods is called, on the main thread.
package signaling;

public interface ResultCallback {
    void onSuccess();

    /** reason: a short error code such as "NOT_LOGGED_IN" or "INVITATION_NOT_FOUND". */
    void onFailure(String reason);
}

/*
 * Runnable acting on CallMiniHelper's static minimized flag. Kind 0 posts true to callStatusData
 * and clears the flag, kind 2 dismisses the mini call, and any other kind does nothing.
 */
package app.task;

import com.cb.videocall.CallMiniHelper;

public final class CallMiniTask implements Runnable {
    public final int kind;

    public CallMiniTask(int kind) {
        this.kind = kind;
    }

    @Override public final void run() {
        if (kind == 0) {
            // Because the flag is cleared after posting, a second run posts nothing until the call
            // is minimized again.
            if (CallMiniHelper.isMinimized) {
                CallMiniHelper.callStatusData.getValue().postValue(true);
                CallMiniHelper.isMinimized = false;
            }
        } else if (kind == 2) {
            if (CallMiniHelper.isMinimized) {
                CallMiniHelper.dismissMiniCall();
            }
        }
    }
}

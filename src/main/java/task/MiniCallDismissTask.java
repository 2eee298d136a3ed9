package task;

import com.cb.videocall.CallMiniHelper;

/**
 * Hides the minimised call's floating view again after the call screen came back.
 */
public final class MiniCallDismissTask implements Runnable {
    @Override public final void run() {
        CallMiniHelper.INSTANCE.getShowSuspendView().setValue(false);
    }
}

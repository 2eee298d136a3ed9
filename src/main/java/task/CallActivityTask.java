/*
 * Runnable that starts CallActivity from the application context when kind is 0 and does nothing
 * for any other kind; JumpDelayTask also uses start.
 */
package task;

import android.content.Context;
import android.content.Intent;

import com.cb.videocall.activity.CallActivity;

import app.media.picker.AppContext;

/**
 * Kind 0 opens the call screen.
 */
public final class CallActivityTask implements Runnable {
    public final int kind;

    public CallActivityTask(int kind) {
        this.kind = kind;
    }

    @Override public final void run() {
        if (kind == 0) {
            start();
        }
    }

    static void start() {
        Context context = AppContext.context;
        // NEW_TASK is needed because an application context starts the activity, not an activity.
        context.startActivity(new Intent(context, CallActivity.class).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
    }
}

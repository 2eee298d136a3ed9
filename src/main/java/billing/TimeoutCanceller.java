/*
 * Runnable that, when run, cancels the future with interruption if it has neither completed nor
 * been cancelled, logs a warning, and then runs the optional callback.
 */
package billing;

import com.google.android.gms.internal.play_billing.zzb;

import java.util.concurrent.Future;

public final class TimeoutCanceller implements Runnable {
    public final Future future;
    public final Runnable callback;

    @Override
    public final void run() {
        Future future = this.future;
        Runnable runnable = this.callback;
        // If the future already finished, run does nothing, so the callback fires only when this
        // call does the cancelling, and it runs after cancel, not before.
        if (!(future.isDone() || future.isCancelled())) {
            future.cancel(true);
            zzb.zzj("BillingClient", "Async task is taking too long, cancel it!");
            if (runnable != null) {
                runnable.run();
            }
        }
    }

    public TimeoutCanceller(Future future, Runnable runnableToExecuteBeforeFutureGetsCancelled) {
        this.future = future;
        callback = runnableToExecuteBeforeFutureGetsCancelled;
    }
}

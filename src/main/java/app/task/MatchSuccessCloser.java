/*
 * Runnable that asks the shared ConstellationServiceProvider instance to close the match success
 * page each time it runs.
 */
package app.task;

import com.cb.router.provider.ConstellationServiceProvider;

public final class MatchSuccessCloser implements Runnable {
    @Override public final void run() {
        ConstellationServiceProvider.INSTANCE.closeMatchSuccessPage();
    }
}

package task;

/**
 * Opens the call screen of a matched call, once the match page had its moment.
 */
public final class JumpDelayTask implements Runnable {
    @Override public final void run() {
        CallActivityTask.start();
    }
}

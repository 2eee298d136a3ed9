package callui;

import billing.MediaPlayerUtil;

/**
 * Kind 1 runs when a call is answered: the ringing stops.
 */
public final class AnswerTask implements Runnable {
    public final int kind;

    public AnswerTask(int kind) {
        this.kind = kind;
    }

    @Override public final void run() {
        if (kind == 1) {
            MediaPlayerUtil.stopPlayer();
        }
    }
}

/*
 * Runnable that picks one static call by kind. Kind 0 stops the player through MediaPlayerUtil,
 * kind 1 calls le_2.b, and any other kind calls AnalyticsClient.a.
 */
package app.task;

import com.inmobi.media.le_2;
import com.vungle.ads.AnalyticsClient;

import billing.MediaPlayerUtil;

public final class FlushTask implements Runnable {
    public final int kind;

    public FlushTask(int kind) {
        this.kind = kind;
    }

    @Override public final void run() {
        switch (kind) {
            case 0: {
                MediaPlayerUtil.stopPlayer();
                return;
            }
            case 1: {
                le_2.b();
                return;
            }
            default: {
                AnalyticsClient.a();
                return;
            }
        }
    }
}

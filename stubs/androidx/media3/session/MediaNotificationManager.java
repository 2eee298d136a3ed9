// Stand-in for media3-session's MediaNotificationManager: posts each session's newest
// notification.
package androidx.media3.session;

import android.app.NotificationManager;
import android.content.Context;

import java.util.HashMap;
import java.util.Map;

public final class MediaNotificationManager {
    private final NotificationManager notificationManager;
    private final Map<MediaSession, Integer> latestUpdate = new HashMap<>();

    public MediaNotificationManager(Context context) {
        this.notificationManager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
    }

    /**
     * A notification built for an older update than one already posted for the session is
     * dropped; otherwise it is posted under its id.
     */
    public static void c(MediaNotificationManager manager, int updateSequence, MediaSession session, MediaNotification notification) {
        Integer latest = manager.latestUpdate.get(session);
        if (latest != null && updateSequence < latest) {
            return;
        }
        manager.latestUpdate.put(session, updateSequence);
        manager.notificationManager.notify(notification.notificationId, notification.notification);
    }
}

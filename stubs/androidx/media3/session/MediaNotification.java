// Stand-in for media3-session's MediaNotification: a session's notification and its id.
package androidx.media3.session;

import android.app.Notification;

public final class MediaNotification {
    public final int notificationId;
    public final Notification notification;

    public MediaNotification(int notificationId, Notification notification) {
        this.notificationId = notificationId;
        this.notification = notification;
    }

    public interface Provider {
        /** Told when the provider has a new notification for a session. */
        interface Callback {
            void onNotificationChanged(MediaNotification notification);
        }
    }
}

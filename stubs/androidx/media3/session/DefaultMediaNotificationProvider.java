// Stand-in for media3-session's DefaultMediaNotificationProvider: only its notification id
// provider and the builder's default id are used.
package androidx.media3.session;

public class DefaultMediaNotificationProvider {
    public static final int DEFAULT_NOTIFICATION_ID = 1001;

    /** Picks the notification id for a session. */
    public interface NotificationIdProvider {
        int getNotificationId(MediaSession mediaSession);
    }

    public static final class Builder {
        /** The default id provider: every session shares the default id. */
        public static int a(MediaSession mediaSession) {
            return DEFAULT_NOTIFICATION_ID;
        }
    }
}

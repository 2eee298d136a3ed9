/*
 * Notification callback that remembers a manager, an int and a session. On each notification
 * change it passes those three, along with the new MediaNotification, to
 * MediaNotificationManager.c.
 */
package androidx.media3.session;

public final class u4_2 implements MediaNotification.Provider.Callback {
    public final MediaNotificationManager manager;
    public final int value;
    public final MediaSession session;

    public u4_2(MediaNotificationManager manager, int value, MediaSession session) {
        this.manager = manager;
        this.value = value;
        this.session = session;
    }

    @Override // androidx.media3.session.MediaNotification.Provider.Callback
    public final void onNotificationChanged(MediaNotification mediaNotification) {
        MediaNotificationManager.c(this.manager, this.value, this.session, mediaNotification);
    }
}

package androidx.media3.session;

/**
 * The manager, int and session are fixed at creation. Every later notification change is forwarded
 * with those same values.
 */
public final class u4_2 implements MediaNotification.Provider.Callback {
    public final MediaNotificationManager a;
    public final int b;
    public final MediaSession c;

    public u4_2(MediaNotificationManager mediaNotificationManager, int value, MediaSession mediaSession) {
        this.a = mediaNotificationManager;
        this.b = value;
        this.c = mediaSession;
    }

    @Override // androidx.media3.session.MediaNotification.Provider.Callback
    public final void onNotificationChanged(MediaNotification mediaNotification) {
        MediaNotificationManager.c(this.a, this.b, this.c, mediaNotification);
    }
}

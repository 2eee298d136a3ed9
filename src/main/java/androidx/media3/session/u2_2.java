package androidx.media3.session;

import androidx.media3.common.MediaMetadata;
import androidx.media3.common.Player;
import androidx.media3.common.Rating;
import androidx.media3.common.util.ListenerSet;

/**
 * There is no variant field, so both values are typed by the method called. invoke takes
 * ControllerInfo and Integer, the session task takes String and Rating, and the remote task takes
 * a controller and MediaMetadata.
 */
public final class u2_2 implements MediaControllerImplBase.RemoteSessionTask, ListenerSet.Event, MediaSessionStub.SessionTask {
    public final Object b;
    public final Object c;

    public u2_2(Object first, Object second) {
        this.b = first;
        this.c = second;
    }

    @Override // androidx.media3.common.util.ListenerSet.Event
    public final void invoke(Object listener) {
        // The Integer stays boxed, and a null passes the cast.
        MediaControllerImplLegacy.q((MediaControllerImplLegacy.ControllerInfo) this.b, (Integer) this.c, (Player.Listener) listener);
    }

    @Override // androidx.media3.session.MediaSessionStub.SessionTask
    public final Object run(MediaSessionImpl mediaSessionImpl, MediaSession.ControllerInfo controllerInfo, int i) {
        return MediaSessionStub.Y((String) this.b, (Rating) this.c, mediaSessionImpl, controllerInfo, i);
    }

    @Override // androidx.media3.session.MediaControllerImplBase.RemoteSessionTask
    public final void run(IMediaSession iMediaSession, int i) {
        MediaControllerImplBase.h((MediaControllerImplBase) this.b, (MediaMetadata) this.c, iMediaSession, i);
    }
}

/*
 * Stores two untyped values whose meaning depends on which of three interfaces the instance is
 * invoked through. There is no kind field, so the caller selects the path only by the interface it
 * uses.
 */
package androidx.media3.session;

import androidx.media3.common.MediaMetadata;
import androidx.media3.common.Player;
import androidx.media3.common.Rating;
import androidx.media3.common.util.ListenerSet;

public final class u2_2 implements MediaControllerImplBase.RemoteSessionTask, ListenerSet.Event, MediaSessionStub.SessionTask {
    /**
     * Legacy controller info for invoke, a String for the session task, or the
     * MediaControllerImplBase for the remote-session task.
     */
    public final Object first;
    /**
     * Respectively an Integer, a Rating or a MediaMetadata, matched to the first value's path.
     */
    public final Object second;

    public u2_2(Object first, Object second) {
        this.first = first;
        this.second = second;
    }

    @Override // androidx.media3.common.util.ListenerSet.Event
    public final void invoke(Object listener) {
        MediaControllerImplLegacy.q((MediaControllerImplLegacy.ControllerInfo) this.first, (Integer) this.second, (Player.Listener) listener);
    }

    /**
     * Returns whatever MediaSessionStub.Y produces for the given session, controller and sequence
     * number.
     */
    @Override // androidx.media3.session.MediaSessionStub.SessionTask
    public final Object run(MediaSessionImpl mediaSessionImpl, MediaSession.ControllerInfo controllerInfo, int i) {
        return MediaSessionStub.Y((String) this.first, (Rating) this.second, mediaSessionImpl, controllerInfo, i);
    }

    @Override // androidx.media3.session.MediaControllerImplBase.RemoteSessionTask
    public final void run(IMediaSession iMediaSession, int i) {
        MediaControllerImplBase.h((MediaControllerImplBase) this.first, (MediaMetadata) this.second, iMediaSession, i);
    }
}

/*
 * Holds two untyped values whose types are fixed by which of four interfaces is used. The Consumer
 * path takes a legacy compat callback and a Bundle, and listener events take a MediaItem and a
 * PlayerInfo. Session tasks take two nested tasks, and remote-session tasks take a controller and
 * a Surface. With no kind field, only the constructing call site keeps the pairing right; a wrong
 * pairing throws ClassCastException when called.
 */
package androidx.media3.session;

import android.os.Bundle;
import android.view.Surface;

import androidx.media3.common.MediaItem;
import androidx.media3.common.Player;
import androidx.media3.common.util.Consumer;
import androidx.media3.common.util.ListenerSet;

public final class x0_2 implements ListenerSet.Event, MediaControllerImplBase.RemoteSessionTask, Consumer, MediaSessionStub.SessionTask {
    public final Object first;
    public final Object second;

    public x0_2(Object first, Object second) {
        this.first = first;
        this.second = second;
    }

    /**
     * The consumed object here is a MediaController.Listener, not a player as in the other
     * Consumers in this package.
     */
    @Override // androidx.media3.common.util.Consumer
    public void accept(Object listener) {
        MediaControllerImplLegacy.ControllerCompatCallback.b((MediaControllerImplLegacy.ControllerCompatCallback) this.first, (Bundle) this.second, (MediaController.Listener) listener);
    }

    @Override // androidx.media3.common.util.ListenerSet.Event
    public void invoke(Object listener) {
        MediaControllerImplBase.f((MediaItem) this.first, (PlayerInfo) this.second, (Player.Listener) listener);
    }

    /**
     * Composes two tasks: first is a SessionTask and second a MediaItemPlayerTask. Both are handed
     * to MediaSessionStub.X with the live session, controller and sequence number, and X's result
     * is returned.
     */
    @Override // androidx.media3.session.MediaSessionStub.SessionTask
    public Object run(MediaSessionImpl mediaSessionImpl, MediaSession.ControllerInfo controllerInfo, int i) {
        return MediaSessionStub.X((MediaSessionStub.SessionTask) this.first, (MediaSessionStub.MediaItemPlayerTask) this.second, mediaSessionImpl, controllerInfo, i);
    }

    @Override // androidx.media3.session.MediaControllerImplBase.RemoteSessionTask
    public void run(IMediaSession iMediaSession, int i) {
        MediaControllerImplBase.Z((MediaControllerImplBase) this.first, (Surface) this.second, iMediaSession, i);
    }
}

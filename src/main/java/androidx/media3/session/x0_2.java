package androidx.media3.session;

import android.os.Bundle;
import android.view.Surface;

import androidx.media3.common.MediaItem;
import androidx.media3.common.Player;
import androidx.media3.common.util.Consumer;
import androidx.media3.common.util.ListenerSet;

/**
 * The types of both values change with the method. accept takes a compat callback and Bundle,
 * invoke a MediaItem and PlayerInfo, the session task two tasks, and the remote task a controller
 * and Surface.
 */
public final class x0_2 implements ListenerSet.Event, MediaControllerImplBase.RemoteSessionTask, Consumer, MediaSessionStub.SessionTask {
    public final Object b;
    public final Object c;

    public x0_2(Object first, Object second) {
        this.b = first;
        this.c = second;
    }

    @Override // androidx.media3.common.util.Consumer
    public void accept(Object listener) {
        // The argument here is a MediaController.Listener, not a player.
        MediaControllerImplLegacy.ControllerCompatCallback.b((MediaControllerImplLegacy.ControllerCompatCallback) this.b, (Bundle) this.c, (MediaController.Listener) listener);
    }

    @Override // androidx.media3.common.util.ListenerSet.Event
    public void invoke(Object listener) {
        MediaControllerImplBase.f((MediaItem) this.b, (PlayerInfo) this.c, (Player.Listener) listener);
    }

    @Override // androidx.media3.session.MediaSessionStub.SessionTask
    public Object run(MediaSessionImpl mediaSessionImpl, MediaSession.ControllerInfo controllerInfo, int i) {
        // Both tasks are handed over with the same session, controller and int.
        return MediaSessionStub.X((MediaSessionStub.SessionTask) this.b, (MediaSessionStub.MediaItemPlayerTask) this.c, mediaSessionImpl, controllerInfo, i);
    }

    @Override // androidx.media3.session.MediaControllerImplBase.RemoteSessionTask
    public void run(IMediaSession iMediaSession, int i) {
        MediaControllerImplBase.Z((MediaControllerImplBase) this.b, (Surface) this.c, iMediaSession, i);
    }
}

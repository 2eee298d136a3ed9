/*
 * Carries one value used three ways: a PlayerInfo for listener events, a MediaItem for session
 * tasks and a List for remote-controller tasks. Each entry point casts the value to its own type,
 * so an instance only works through the interface matching what it holds.
 */
package androidx.media3.session;

import androidx.media3.common.MediaItem;
import androidx.media3.common.Player;
import androidx.media3.common.util.ListenerSet;

import java.util.List;

public final class v0_2 implements ListenerSet.Event, MediaSessionImpl.RemoteControllerTask, MediaSessionStub.SessionTask {
    public final Object value;

    public v0_2(Object value) {
        this.value = value;
    }

    @Override // androidx.media3.common.util.ListenerSet.Event
    public final void invoke(Object listener) {
        MediaControllerImplBase.h1((PlayerInfo) this.value, (Player.Listener) listener);
    }

    @Override // androidx.media3.session.MediaSessionStub.SessionTask
    public final Object run(MediaSessionImpl mediaSessionImpl, MediaSession.ControllerInfo controllerInfo, int i) {
        return MediaSessionStub.d((MediaItem) this.value, mediaSessionImpl, controllerInfo, i);
    }

    /**
     * Hands the list to MediaSessionImpl.g, not to a PlayerListener helper as the other
     * remote-controller tasks here do.
     */
    @Override // androidx.media3.session.MediaSessionImpl.RemoteControllerTask
    public final void run(MediaSession.ControllerCb controllerCb, int i) {
        MediaSessionImpl.g((List) this.value, controllerCb, i);
    }
}

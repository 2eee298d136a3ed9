/*
 * Carries one MediaMetadata and forwards it along one of two paths. It goes either to a
 * controller-side listener via MediaControllerImplBase.S, or to a remote controller callback with
 * its sequence number via MediaSessionImpl.PlayerListener.p.
 */
package androidx.media3.session;

import androidx.media3.common.MediaMetadata;
import androidx.media3.common.Player;
import androidx.media3.common.util.ListenerSet;

public final class v2_2 implements ListenerSet.Event, MediaSessionImpl.RemoteControllerTask {
    /**
     * Shared by both paths; the same object reaches every listener or controller this instance is
     * dispatched to.
     */
    public final MediaMetadata metadata;

    public v2_2(MediaMetadata metadata) {
        this.metadata = metadata;
    }

    @Override // androidx.media3.common.util.ListenerSet.Event
    public final void invoke(Object listener) {
        MediaControllerImplBase.S(this.metadata, (Player.Listener) listener);
    }

    @Override // androidx.media3.session.MediaSessionImpl.RemoteControllerTask
    public final void run(MediaSession.ControllerCb controllerCb, int i) {
        MediaSessionImpl.PlayerListener.p(this.metadata, controllerCb, i);
    }
}

/*
 * Holds one captured value and exposes it both as a listener event and as a legacy session task.
 * The event path branches on kind between PlayerInfo and legacy controller info. The task path
 * ignores kind and always casts value to MediaSessionLegacyStub, so an instance built for one path
 * fails its cast on the other.
 */
package androidx.media3.session;

import androidx.media3.common.Player;
import androidx.media3.common.util.ListenerSet;

public final class u0_2 implements ListenerSet.Event, MediaSessionLegacyStub.SessionTask {
    // Selects which call the captured value is passed to.
    public final int kind;
    public final Object value;

    public u0_2(Object value, int kind) {
        this.kind = kind;
        this.value = value;
    }

    @Override // androidx.media3.common.util.ListenerSet.Event
    public final void invoke(Object listener) {
        // kind 0 forwards value as PlayerInfo to G; any other kind forwards it as legacy
        // controller info to w.
        switch (this.kind) {
            case 0:
                MediaControllerImplBase.G((PlayerInfo) this.value, (Player.Listener) listener);
                return;
            default:
                MediaControllerImplLegacy.w((MediaControllerImplLegacy.ControllerInfo) this.value, (Player.Listener) listener);
                return;
        }
    }

    @Override // androidx.media3.session.MediaSessionLegacyStub.SessionTask
    public final void run(MediaSession.ControllerInfo controllerInfo) {
        MediaSessionLegacyStub.n((MediaSessionLegacyStub) this.value, controllerInfo);
    }
}

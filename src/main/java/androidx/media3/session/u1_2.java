package androidx.media3.session;

import androidx.media3.common.Player;
import androidx.media3.common.util.ListenerSet;

/**
 * Both methods pass the int through. The captured object must be a PlayerInfo for invoke and a
 * MediaSessionLegacyStub for run.
 */
public final class u1_2 implements ListenerSet.Event, MediaSessionLegacyStub.SessionTask {
    public final Object c;
    public final int b;

    public u1_2(Object target, int value) {
        this.c = target;
        this.b = value;
    }

    @Override // androidx.media3.common.util.ListenerSet.Event
    public final void invoke(Object listener) {
        MediaControllerImplBase.h0((PlayerInfo) this.c, this.b, (Player.Listener) listener);
    }

    @Override // androidx.media3.session.MediaSessionLegacyStub.SessionTask
    public final void run(MediaSession.ControllerInfo controllerInfo) {
        MediaSessionLegacyStub.v((MediaSessionLegacyStub) this.c, controllerInfo, this.b);
    }
}

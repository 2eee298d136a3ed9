/*
 * Pairs an object with an int and passes both, plus the incoming listener or controller info, to
 * one of two static methods. The method depends on which interface is called.
 */
package androidx.media3.session;

import androidx.media3.common.Player;
import androidx.media3.common.util.ListenerSet;

public final class u1_2 implements ListenerSet.Event, MediaSessionLegacyStub.SessionTask {
    /**
     * A PlayerInfo when used as a listener event and a MediaSessionLegacyStub when used as a
     * legacy session task; any other type fails the cast.
     */
    public final Object target;
    public final int value;

    public u1_2(Object target, int value) {
        this.target = target;
        this.value = value;
    }

    @Override // androidx.media3.common.util.ListenerSet.Event
    public final void invoke(Object listener) {
        MediaControllerImplBase.h0((PlayerInfo) this.target, this.value, (Player.Listener) listener);
    }

    @Override // androidx.media3.session.MediaSessionLegacyStub.SessionTask
    public final void run(MediaSession.ControllerInfo controllerInfo) {
        MediaSessionLegacyStub.v((MediaSessionLegacyStub) this.target, controllerInfo, this.value);
    }
}

/*
 * Carries one int and serves both as a player Consumer and as a remote-controller task. Each path
 * passes the same int to a different static method, together with the player or with the
 * controller callback and its sequence number.
 */
package androidx.media3.session;

import androidx.media3.common.util.Consumer;

public final class t5_2 implements MediaSessionImpl.RemoteControllerTask, Consumer {
    public final int value;

    public t5_2(int value) {
        this.value = value;
    }

    @Override // androidx.media3.common.util.Consumer
    public final void accept(Object player) {
        MediaSessionStub.f(this.value, (PlayerWrapper) player);
    }

    @Override // androidx.media3.session.MediaSessionImpl.RemoteControllerTask
    public final void run(MediaSession.ControllerCb controllerCb, int i) {
        MediaSessionImpl.PlayerListener.b(this.value, controllerCb, i);
    }
}

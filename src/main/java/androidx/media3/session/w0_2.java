/*
 * Carries one value used three ways: as a Surface applied to a player through MediaSessionStub.l,
 * or as a PlayerInfo passed to each listener through MediaControllerImplBase.O0. It can also be a
 * DeviceInfo sent to a remote controller through MediaSessionImpl.PlayerListener.v. Each path
 * casts value to its own type, so a value meant for one path fails the cast on the others.
 */
package androidx.media3.session;

import android.view.Surface;

import androidx.media3.common.DeviceInfo;
import androidx.media3.common.Player;
import androidx.media3.common.util.Consumer;
import androidx.media3.common.util.ListenerSet;

public final class w0_2 implements ListenerSet.Event, MediaSessionImpl.RemoteControllerTask, Consumer {
    public final Object value;

    public w0_2(Object value) {
        this.value = value;
    }

    @Override // androidx.media3.common.util.Consumer
    public final void accept(Object player) {
        MediaSessionStub.l((Surface) this.value, (PlayerWrapper) player);
    }

    @Override // androidx.media3.common.util.ListenerSet.Event
    public final void invoke(Object listener) {
        MediaControllerImplBase.O0((PlayerInfo) this.value, (Player.Listener) listener);
    }

    @Override // androidx.media3.session.MediaSessionImpl.RemoteControllerTask
    public final void run(MediaSession.ControllerCb controllerCb, int i) {
        MediaSessionImpl.PlayerListener.v((DeviceInfo) this.value, controllerCb, i);
    }
}

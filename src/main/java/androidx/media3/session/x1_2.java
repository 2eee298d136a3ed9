/*
 * Carries one value that five interfaces interpret differently: MediaMetadata for the player
 * Consumer and a PlaybackException for the per-listener event. It is the legacy controller for the
 * iteration-finished event, the base controller for the remote-session task, and a
 * SessionPositionInfo for the controller task. Each method casts before delegating to a static
 * helper, so only the interface matching the stored type runs without a ClassCastException.
 */
package androidx.media3.session;

import androidx.media3.common.FlagSet;
import androidx.media3.common.MediaMetadata;
import androidx.media3.common.PlaybackException;
import androidx.media3.common.Player;
import androidx.media3.common.util.Consumer;
import androidx.media3.common.util.ListenerSet;

public final class x1_2 implements MediaControllerImplBase.RemoteSessionTask, ListenerSet.IterationFinishedEvent, ListenerSet.Event, MediaControllerStub.ControllerTask, Consumer {
    public final Object value;

    public x1_2(Object value) {
        this.value = value;
    }

    @Override // androidx.media3.common.util.Consumer
    public final void accept(Object player) {
        MediaSessionStub.c((MediaMetadata) this.value, (PlayerWrapper) player);
    }

    @Override // androidx.media3.common.util.ListenerSet.Event
    public final void invoke(Object listener) {
        MediaControllerImplLegacy.l((PlaybackException) this.value, (Player.Listener) listener);
    }

    /**
     * Called by ListenerSet after an iteration with the flags it supplies; the listener and flags
     * are passed on together with the captured legacy controller.
     */
    @Override // androidx.media3.common.util.ListenerSet.IterationFinishedEvent
    public final void invoke(Object listener, FlagSet flagSet) {
        MediaControllerImplLegacy.p((MediaControllerImplLegacy) this.value, (Player.Listener) listener, flagSet);
    }

    @Override // androidx.media3.session.MediaControllerImplBase.RemoteSessionTask
    public final void run(IMediaSession iMediaSession, int i) {
        MediaControllerImplBase.g0((MediaControllerImplBase) this.value, iMediaSession, i);
    }

    /**
     * The controller arrives from the caller, and the stored position info is passed to
     * MediaControllerStub.d together with it.
     */
    @Override // androidx.media3.session.MediaControllerStub.ControllerTask
    public final void run(MediaControllerImplBase mediaControllerImplBase) {
        MediaControllerStub.d((SessionPositionInfo) this.value, mediaControllerImplBase);
    }
}

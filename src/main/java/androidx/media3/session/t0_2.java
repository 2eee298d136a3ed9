/*
 * Wraps one captured value so it can be handed to several media3 session callback interfaces. Each
 * entry point casts the value to the type it expects and forwards it, with the callback's own
 * arguments, to a static method elsewhere in the package. Only the listener event reads kind; the
 * future transform and the three task runners ignore it. The value's runtime type must therefore
 * match the entry point that will actually be called, or the cast throws ClassCastException at
 * call time.
 */
package androidx.media3.session;

import androidx.media3.common.Player;
import androidx.media3.common.VideoSize;
import androidx.media3.common.util.Consumer;
import androidx.media3.common.util.ListenerSet;

import com.google.common.util.concurrent.AsyncFunction;
import com.google.common.util.concurrent.ListenableFuture;

public final class t0_2 implements ListenerSet.Event, AsyncFunction, MediaSessionImpl.RemoteControllerTask, MediaSessionStub.ControllerPlayerTask, MediaSessionStub.SessionTask {
    // Selects which call the captured value is passed to.
    public final int kind;
    /**
     * Held untyped, and its required type depends on the interface method used. For example, it is
     * a PlayerInfo for invoke with kind 0 and a String for the session task.
     */
    public final Object value;

    public t0_2(Object value, int kind) {
        this.kind = kind;
        this.value = value;
    }

    /**
     * Turns a completed LibraryResult into a further future through
     * MediaLibraryServiceLegacyStub.d with the captured stub; kind is not read here.
     */
    @Override // com.google.common.util.concurrent.AsyncFunction
    public final ListenableFuture apply(Object result) {
        return MediaLibraryServiceLegacyStub.d((MediaLibraryServiceLegacyStub) this.value, (LibraryResult) result);
    }

    @Override // androidx.media3.common.util.ListenerSet.Event
    public final void invoke(Object listener) {
        // With kind 0 the value is treated as PlayerInfo. Every other number, such as 1 or -3,
        // falls to default and treats it as legacy controller info.
        switch (this.kind) {
            case 0:
                MediaControllerImplBase.c((PlayerInfo) this.value, (Player.Listener) listener);
                return;
            default:
                MediaControllerImplLegacy.e((MediaControllerImplLegacy.ControllerInfo) this.value, (Player.Listener) listener);
                return;
        }
    }

    /**
     * The incoming session is cast to MediaLibrarySessionImpl, so this task only works when run
     * against a library session.
     */
    @Override // androidx.media3.session.MediaSessionStub.SessionTask
    public final Object run(MediaSessionImpl mediaSessionImpl, MediaSession.ControllerInfo controllerInfo, int i) {
        return MediaSessionStub.h((String) this.value, (MediaLibrarySessionImpl) mediaSessionImpl, controllerInfo, i);
    }

    @Override // androidx.media3.session.MediaSessionImpl.RemoteControllerTask
    public final void run(MediaSession.ControllerCb controllerCb, int i) {
        MediaSessionImpl.PlayerListener.c((VideoSize) this.value, controllerCb, i);
    }

    @Override // androidx.media3.session.MediaSessionStub.ControllerPlayerTask
    public final void run(PlayerWrapper playerWrapper, MediaSession.ControllerInfo controllerInfo) {
        MediaSessionStub.B((Consumer) this.value, playerWrapper, controllerInfo);
    }
}

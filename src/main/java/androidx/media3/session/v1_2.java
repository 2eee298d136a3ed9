/*
 * Binds a MediaControllerImplBase to ListenerSet callbacks. The per-listener event passes the
 * controller to y0. The iteration-finished event passes it to z0 together with the FlagSet that
 * ListenerSet supplies when an iteration ends.
 */
package androidx.media3.session;

import androidx.media3.common.FlagSet;
import androidx.media3.common.Player;
import androidx.media3.common.util.ListenerSet;

public final class v1_2 implements ListenerSet.IterationFinishedEvent, ListenerSet.Event {
    public final MediaControllerImplBase controller;

    public v1_2(MediaControllerImplBase controller) {
        this.controller = controller;
    }

    @Override // androidx.media3.common.util.ListenerSet.Event
    public final void invoke(Object listener) {
        MediaControllerImplBase.y0(this.controller, (Player.Listener) listener);
    }

    /**
     * ListenerSet reaches each invoke overload through a different interface, so both live in one
     * object without clashing.
     */
    @Override // androidx.media3.common.util.ListenerSet.IterationFinishedEvent
    public final void invoke(Object listener, FlagSet flagSet) {
        MediaControllerImplBase.z0(this.controller, (Player.Listener) listener, flagSet);
    }
}

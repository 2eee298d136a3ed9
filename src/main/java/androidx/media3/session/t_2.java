/*
 * Listener event that carries a PlayerInfo snapshot and passes it, with each notified
 * Player.Listener, to one of three MediaControllerImplBase static methods.
 */
package androidx.media3.session;

import androidx.media3.common.Player;
import androidx.media3.common.util.ListenerSet;

public final class t_2 implements ListenerSet.Event {
    // Selects which call the player info is passed to.
    public final int kind;
    public final PlayerInfo info;

    /**
     * kind is fixed at construction, so every listener reached in one dispatch gets the same
     * branch.
     */
    public t_2(PlayerInfo info, int kind) {
        this.kind = kind;
        this.info = info;
    }

    @Override // androidx.media3.common.util.ListenerSet.Event
    public final void invoke(Object listener) {
        // 0 selects e0, 1 selects z, and any other value, such as 2, selects l0.
        switch (this.kind) {
            case 0:
                MediaControllerImplBase.e0(this.info, (Player.Listener) listener);
                return;
            case 1:
                MediaControllerImplBase.z(this.info, (Player.Listener) listener);
                return;
            default:
                MediaControllerImplBase.l0(this.info, (Player.Listener) listener);
                return;
        }
    }
}

/*
 * Listener event that carries a PlayerInfo and passes it, with each notified listener, to one of
 * three MediaControllerImplBase methods picked by kind.
 */
package androidx.media3.session;

import androidx.media3.common.Player;
import androidx.media3.common.util.ListenerSet;

public final class y2_2 implements ListenerSet.Event {
    // Selects which call the player info is passed to.
    public final int kind;
    public final PlayerInfo info;

    public y2_2(PlayerInfo info, int kind) {
        this.kind = kind;
        this.info = info;
    }

    @Override // androidx.media3.common.util.ListenerSet.Event
    public final void invoke(Object listener) {
        // 0 goes to F, 1 to v, and every other value, such as 2 or -1, to H. The branch is fixed
        // per instance, so all listeners in one dispatch take it.
        switch (this.kind) {
            case 0:
                MediaControllerImplBase.F(this.info, (Player.Listener) listener);
                return;
            case 1:
                MediaControllerImplBase.v(this.info, (Player.Listener) listener);
                return;
            default:
                MediaControllerImplBase.H(this.info, (Player.Listener) listener);
                return;
        }
    }
}

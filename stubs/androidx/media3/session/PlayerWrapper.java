// Stand-in for media3-session's PlayerWrapper: the session's view of the app's player. Every call
// goes straight to the wrapped player.
package androidx.media3.session;

import androidx.media3.common.ForwardingPlayer;
import androidx.media3.common.Player;

public final class PlayerWrapper extends ForwardingPlayer {
    public PlayerWrapper(Player player) {
        super(player);
    }
}

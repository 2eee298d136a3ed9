/*
 * Captures an adapter, a row position, an item and a kind code, and on each click casts adapter
 * and item for that kind and calls its static handler with the clicked view.
 */
package app.listeners;

import android.view.View;

import com.cb.base.adapter.BaseRVAdapter;
import com.cb.chat.adapter.FriendAdapter;
import com.cb.gamekit.adapter.HotGameAdapter;
import com.net.httpworker.entity.IntimateFriend;
import com.net.httpworker.entity.game.GameInfo;

// Shared View.OnClickListener for two adapters: FriendAdapter (IntimateFriend) and HotGameAdapter (GameInfo).
public final class FriendHotGameClickListener implements View.OnClickListener {
    public final int kind;
    public final BaseRVAdapter adapter;
    public final int position;
    public final Object item;

    public FriendHotGameClickListener(BaseRVAdapter adapter, int position, Object item, int kind) {
        this.kind = kind; this.adapter = adapter; this.position = position; this.item = item;
    }

    @Override
    public final void onClick(View v) {
        // Only kind 0 reaches the friend handler, and every other value, negatives included, goes
        // to the game handler. A friend row built with the wrong kind therefore fails its casts
        // with ClassCastException.
        switch (kind) {
            case 0: FriendAdapter.onFriendClick((FriendAdapter) adapter, position, (IntimateFriend) item, v); break;
            default: HotGameAdapter.onGameClick((HotGameAdapter) adapter, position, (GameInfo) item, v); break;
        }
    }
}

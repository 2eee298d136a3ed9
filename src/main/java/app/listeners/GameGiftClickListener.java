/*
 * Captures a kind code with two objects and on each click casts them to the types that kind
 * expects and calls the matching static handler with the clicked view. Kinds 0 to 3 reach the game
 * message, chatting item, like-me list and gift label handlers, and every other value reaches the
 * rank action handler.
 */
package app.listeners;

import android.view.View;
import android.widget.TextView;

import chatting.ChattingItemCallback;

import com.cb.chat.adapter.ChattingAdapter;
import com.cb.chat.adapter.LikeMeConversationAdapter;
import com.cb.chat.adapter.LikeMeHorAdapter;
import com.cb.giftkit.GiftDialog;
import com.cb.homeui.adapter.RankHeaderAdapter;
import com.cb.rtm.im.entity.custom.GameMessage;
import com.net.httpworker.entity.RankData;

// Routes a click to one of several handlers, chosen by kind.
public final class GameGiftClickListener implements View.OnClickListener {
    public final int kind;
    public final Object owner;
    public final Object item;

    public GameGiftClickListener(int kind, Object owner, Object item) {
        this.kind = kind; this.owner = owner; this.item = item;
    }

    /**
     * Shortcut for kind 1 that stores the adapter in item and the callback in owner, matching the
     * slots case 1 reads them from.
     */
    public GameGiftClickListener(ChattingAdapter adapter, ChattingItemCallback listener) {
        this.kind = 1; this.item = adapter; this.owner = listener;
    }

    @Override
    public final void onClick(View v) {
        switch (kind) {
            case 0: ChattingAdapter.onGameMessageClick((GameMessage) owner, (ChattingAdapter) item, v); break;
            case 1: ChattingAdapter.onChattingItemClick((ChattingAdapter) item, (ChattingItemCallback) owner, v); break;
            case 2: LikeMeConversationAdapter.onLikeMeListClick((LikeMeConversationAdapter) owner, (LikeMeHorAdapter) item, v); break;
            case 3: GiftDialog.onGiftLabelClick((GiftDialog) owner, (TextView) item, v); break;
            default: RankHeaderAdapter.onRankActionClick((RankHeaderAdapter) owner, (RankData) item, v); break;
        }
    }
}

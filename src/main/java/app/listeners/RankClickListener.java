/*
 * Captures a kind code with two objects and on each click casts them for that kind and calls the
 * matching static handler with the clicked view. Kind 0 reaches the like-me anchor handler, kind 1
 * the translate handler, and every other value the rank item handler.
 */
package app.listeners;

import android.view.View;

import com.cb.chat.adapter.LikeMeHorAdapter;
import com.cb.chat.databinding.DialogTranslateBinding;
import com.cb.chat.dialog.TranslateDialog;
import com.cb.homeui.adapter.RankHeaderAdapter;
import com.net.httpworker.entity.RankData;
import com.net.httpworker.entity.anchor.LikeMeAnchor;

// Routes a click to one of several handlers, chosen by kind.
public final class RankClickListener implements View.OnClickListener {
    public final int kind;
    public final Object owner;
    public final Object item;

    public RankClickListener(int kind, Object owner, Object item) {
        this.kind = kind; this.owner = owner; this.item = item;
    }

    @Override
    public final void onClick(View v) {
        switch (kind) {
            case 0: LikeMeHorAdapter.onLikeMeAnchorClick((LikeMeHorAdapter) owner, (LikeMeAnchor) item, v); break;
            // The translate handler takes the binding from item before the dialog from owner.
            case 1: TranslateDialog.onTranslateClick((DialogTranslateBinding) item, (TranslateDialog) owner, v); break;
            default: RankHeaderAdapter.onRankItemClick((RankHeaderAdapter) owner, (RankData) item, v); break;
        }
    }
}

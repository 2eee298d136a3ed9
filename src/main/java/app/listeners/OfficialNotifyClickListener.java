/*
 * Captures a kind code with two objects and on each click casts them to the types that kind
 * expects, then calls the matching static handler with the clicked view. Kinds 0 to 3 reach the
 * official notice, like-me anchor, super like close and rank name handlers, and every other value
 * goes to Ad.b.
 */
package app.listeners;

import android.animation.ValueAnimator;
import android.view.View;

import com.cb.chat.adapter.ChattingAdapter;
import com.cb.chat.adapter.LikeMeAdapter;
import com.cb.chat.dialog.SendSuperLikeDialog;
import com.cb.homeui.adapter.RankHeaderAdapter;
import com.cb.rtm.im.entity.custom.OfficialNotityMessage;
import com.net.httpworker.entity.RankData;
import com.net.httpworker.entity.anchor.LikeMeAnchor;

import net.pubnative.lite.sdk.models.Ad;
import net.pubnative.lite.sdk.models.ContentInfoIconAction;
import net.pubnative.lite.sdk.views.PNAPIContentInfoView;

// Routes a click to one of several handlers, chosen by kind.
public final class OfficialNotifyClickListener implements View.OnClickListener {
    public final int kind;
    public final Object owner;
    public final Object item;

    public OfficialNotifyClickListener(int kind, Object owner, Object item) {
        this.kind = kind; this.owner = owner; this.item = item;
    }

    @Override
    public final void onClick(View v) {
        switch (kind) {
            // Kinds 0 and 2 put the message or animator in owner and the adapter or dialog in
            // item, while kinds 1 and 3 put the adapter first.
            case 0: ChattingAdapter.onOfficialNotifyClick((OfficialNotityMessage) owner, (ChattingAdapter) item, v); break;
            case 1: LikeMeAdapter.onLikeMeAnchorClick((LikeMeAdapter) owner, (LikeMeAnchor) item, v); break;
            case 2: SendSuperLikeDialog.onSuperLikeCloseClick((ValueAnimator) owner, (SendSuperLikeDialog) item, v); break;
            case 3: RankHeaderAdapter.onRankNameClick((RankHeaderAdapter) owner, (RankData) item, v); break;
            default: Ad.b((PNAPIContentInfoView) owner, (ContentInfoIconAction) item, v); break;
        }
    }
}

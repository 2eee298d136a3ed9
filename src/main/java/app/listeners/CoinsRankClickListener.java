/*
 * Captures a kind code with two objects and on each click casts them to the types that kind
 * expects, then calls the matching static handler with the clicked view. Kinds 0 to 3 reach the
 * coins message, super like send, discover ad and rank avatar handlers, and every other value goes
 * to Ad.d.
 */
package app.listeners;

import android.animation.ValueAnimator;
import android.view.View;

import com.cb.chat.adapter.ChattingAdapter;
import com.cb.chat.dialog.SendSuperLikeDialog;
import com.cb.discover.DiscoverFragment;
import com.cb.homeui.adapter.RankHeaderAdapter;
import com.cb.rtm.im.entity.custom.CoinsMessage;
import com.net.httpworker.entity.RankData;
import com.net.httpworker.entity.ad.MyAdInfo;

import net.pubnative.lite.sdk.models.Ad;
import net.pubnative.lite.sdk.models.ContentInfoIconAction;
import net.pubnative.lite.sdk.views.PNAPIContentInfoView;

// Routes a click to one of several handlers, chosen by kind.
public final class CoinsRankClickListener implements View.OnClickListener {
    public final int kind;
    /**
     * Owner and item have no fixed roles. For kinds 0 to 2 owner carries the message, animator or
     * ad and item holds the adapter or screen, while kind 3 puts the adapter in owner.
     */
    public final Object owner;
    public final Object item;

    public CoinsRankClickListener(int kind, Object owner, Object item) {
        this.kind = kind; this.owner = owner; this.item = item;
    }

    @Override
    public final void onClick(View v) {
        switch (kind) {
            case 0: ChattingAdapter.onCoinsMessageClick((CoinsMessage) owner, (ChattingAdapter) item, v); break;
            case 1: SendSuperLikeDialog.onSuperLikeSendClick((ValueAnimator) owner, (SendSuperLikeDialog) item, v); break;
            case 2: DiscoverFragment.onAdClick((MyAdInfo) owner, (DiscoverFragment) item, v); break;
            case 3: RankHeaderAdapter.onRankAvatarClick((RankHeaderAdapter) owner, (RankData) item, v); break;
            default: Ad.d((PNAPIContentInfoView) owner, (ContentInfoIconAction) item, v); break;
        }
    }
}

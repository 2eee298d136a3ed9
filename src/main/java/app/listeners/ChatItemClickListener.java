/*
 * Captures a kind code with an owner and an item, and on each click casts them to the types that
 * kind expects and hands them, with the clicked view, to a static handler. Kinds 0 to 2 reach the
 * quick reply, history record and gift package handlers, and any other value goes to Ad.c.
 */
package app.listeners;

import android.view.View;

import com.cb.chat.adapter.ChatQuickReplyAdapter;
import com.cb.chat.adapter.HistoryRecordAdapter;
import com.cb.main.GiftPackage;
import com.net.httpworker.entity.HistoryRecord;
import com.net.httpworker.entity.QuickReplyItemEntity;
import com.net.httpworker.entity.common.MainGiftPackage;

import net.pubnative.lite.sdk.models.Ad;
import net.pubnative.lite.sdk.models.ContentInfoIconAction;
import net.pubnative.lite.sdk.views.PNAPIContentInfoView;

// Routes a click to one of several handlers, chosen by kind.
public final class ChatItemClickListener implements View.OnClickListener {
    public final int kind;
    public final Object owner;
    public final Object item;

    public ChatItemClickListener(int kind, Object owner, Object item) {
        this.kind = kind; this.owner = owner; this.item = item;
    }

    @Override
    public final void onClick(View v) {
        // The casts are checked only when the view is clicked, so a kind that does not match the
        // objects throws ClassCastException then. A null owner or item passes through the cast as
        // null.
        switch (kind) {
            case 0: ChatQuickReplyAdapter.onQuickReplyItemClick((ChatQuickReplyAdapter) owner, (QuickReplyItemEntity) item, v); break;
            case 1: HistoryRecordAdapter.onHistoryRecordClick((HistoryRecordAdapter) owner, (HistoryRecord) item, v); break;
            case 2: GiftPackage.onGiftPackageClick((GiftPackage) owner, (MainGiftPackage) item, v); break;
            default: Ad.c((PNAPIContentInfoView) owner, (ContentInfoIconAction) item, v); break;
        }
    }
}

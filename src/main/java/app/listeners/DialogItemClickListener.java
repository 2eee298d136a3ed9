/*
 * Captures a kind code with two objects and on each click casts them to the types that kind
 * expects and passes them with the clicked view to a static handler. Kinds 0 to 2 reach the local
 * media, dialog quick reply and charming task handlers, and every other value reaches the unlock
 * dialog handler.
 */
package app.listeners;

import android.view.View;

import com.cb.chat.adapter.ChattingAdapter;
import com.cb.chat.quickreply.DialogQuickReplyAdapter;
import com.cb.mineui.adapter.TaskHonorAdapter;
import com.cb.storeui.databinding.DialogUnlockedUnlimited9009Binding;
import com.cb.storeui.dialog.UnLockedUnlimited9009Dialog;
import com.luck.picture.lib.entity.LocalMedia;
import com.net.httpworker.entity.CharmingTask;
import com.net.httpworker.entity.QuickReplyItemEntity;

// Routes a click to one of several handlers, chosen by kind.
public final class DialogItemClickListener implements View.OnClickListener {
    public final int kind;
    public final Object owner;
    public final Object item;

    public DialogItemClickListener(int kind, Object owner, Object item) {
        this.kind = kind; this.owner = owner; this.item = item;
    }

    @Override
    public final void onClick(View v) {
        switch (kind) {
            case 0: ChattingAdapter.onLocalMediaClick((ChattingAdapter) owner, (LocalMedia) item, v); break;
            case 1: DialogQuickReplyAdapter.onQuickReplyItemClick((DialogQuickReplyAdapter) owner, (QuickReplyItemEntity) item, v); break;
            case 2: TaskHonorAdapter.onCharmingTaskClick((TaskHonorAdapter) owner, (CharmingTask) item, v); break;
            // Here the binding arrives in owner and the dialog in item, the reverse of the
            // adapter-first order in the other cases.
            default: UnLockedUnlimited9009Dialog.onUnlockClick((DialogUnlockedUnlimited9009Binding) owner, (UnLockedUnlimited9009Dialog) item, v); break;
        }
    }
}

/*
 * Captures one screen, dialog or adapter and a kind code. On each click it casts that object to
 * the type the kind expects and calls that type's static click handler with it and the clicked
 * view. Kinds 0 to 15 each map to one handler, and every other value, negative ones included,
 * reaches the video finish screen handler.
 */
package app.listeners;

import android.view.View;

import com.cb.chat.adapter.ConversationHeaderAdapter;
import com.cb.chat.dialog.MessageMoreFuncDialog;
import com.cb.chat.quickreply.QuickReplyDialog;
import com.cb.chat.ui.FriendFragment;
import com.cb.chat.ui.WhoLikeMeActivity;
import com.cb.discover.MatchSearchingActivity;
import com.cb.gamekit.GameNewWebActivity;
import com.cb.homeui.anchor.AnchorProfileActivity;
import com.cb.mineui.MineReviewFragment;
import com.cb.mineui.activity.EditProfileActivity;
import com.cb.mineui.activity.InvitedActivity;
import com.cb.mineui.activity.PhoneBindingActivity;
import com.cb.mineui.activity.SettingActivity;
import com.cb.storeui.dialog.ErrorDialog;
import com.cb.storeui.dialog.LookAdGetVipDialog;
import com.cb.storeui.dialog.UnLocking9001Dialog;
import com.cb.videocall.activity.VideoFinishActivity;

// Routes a click to one of several handlers, chosen by kind.
public final class HeaderClickListener implements View.OnClickListener {
    public final int kind;
    public final Object owner;

    /**
     * Unlike the other kind-based listeners, this constructor takes the owner first and the kind
     * second.
     */
    public HeaderClickListener(Object owner, int kind) {
        this.kind = kind; this.owner = owner;
    }

    @Override
    public final void onClick(View v) {
        // The kind must match the owner's class, for example kind 12 with a SettingActivity. A
        // mismatch throws ClassCastException only when the view is clicked, and a null owner
        // reaches the handler as null.
        switch (kind) {
            case 0: ConversationHeaderAdapter.onHeaderClick((ConversationHeaderAdapter) owner, v); break;
            case 1: MessageMoreFuncDialog.onMoreFuncClick((MessageMoreFuncDialog) owner, v); break;
            case 2: QuickReplyDialog.onQuickReplyClick((QuickReplyDialog) owner, v); break;
            case 3: FriendFragment.onFriendViewClick((FriendFragment) owner, v); break;
            case 4: WhoLikeMeActivity.onWhoLikeMeClick((WhoLikeMeActivity) owner, v); break;
            case 5: MatchSearchingActivity.onMatchSearchingClick((MatchSearchingActivity) owner, v); break;
            case 6: GameNewWebActivity.onGameWebClick((GameNewWebActivity) owner, v); break;
            case 7: AnchorProfileActivity.onAnchorProfileClick((AnchorProfileActivity) owner, v); break;
            case 8: MineReviewFragment.onReviewClick((MineReviewFragment) owner, v); break;
            case 9: EditProfileActivity.onEditProfileClick((EditProfileActivity) owner, v); break;
            case 10: InvitedActivity.onInvitedClick((InvitedActivity) owner, v); break;
            case 11: PhoneBindingActivity.onPhoneBindingClick((PhoneBindingActivity) owner, v); break;
            case 12: SettingActivity.onSettingClick((SettingActivity) owner, v); break;
            case 13: ErrorDialog.onErrorDialogClick((ErrorDialog) owner, v); break;
            case 14: LookAdGetVipDialog.onLookAdClick((LookAdGetVipDialog) owner, v); break;
            case 15: UnLocking9001Dialog.onUnlockingClick((UnLocking9001Dialog) owner, v); break;
            // Any number not listed above lands here, so this branch covers 16 and every other
            // unlisted value.
            default: VideoFinishActivity.onVideoFinishClick((VideoFinishActivity) owner, v); break;
        }
    }
}

/*
 * Handles clicks for chat, discover, home, main, profile and store screens by casting the owner to
 * the type that kind selects and calling its handler. It works the same way as the other click
 * listeners, so owner and kind must match, or the cast fails when the click happens. Kinds 14 and
 * 15 act on the owner directly instead of going through a static handler, and any other value goes
 * to HyBidEndCardView.
 */
package ui.click

import android.view.View
import com.cb.chat.dialog.DeleteDataDialog
import com.cb.chat.dialog.TranslateDialog
import com.cb.chat.ui.ChattingActivity
import com.cb.chat.ui.MessageFragment
import com.cb.discover.MatchActivity
import com.cb.homeui.FeedParentFragment
import com.cb.homeui.dialog.SuperLikeDialog
import com.cb.main.MainActivity
import com.cb.mineui.activity.ProfileActivity
import com.cb.mineui.dialog.PhoneAreaCodeDialog
import com.cb.storeui.dialog.AnchorSubscribeDialog
import com.cb.storeui.dialog.LeavePayDialog
import com.cb.storeui.dialog.PrivateMediaDialog
import com.cb.storeui.dialog.UnlimitedChatCard9007Dialog
import com.cb.storeui.pay.NewWebPayActivity
import net.pubnative.lite.sdk.views.endcard.HyBidEndCardView

class DialogClickListener(@JvmField val owner: Any, @JvmField val kind: Int) : View.OnClickListener {
    // kind selects the owner type and the click handler to run
    override fun onClick(v: View) {
        when (kind) {
            0 -> DeleteDataDialog.onViewClick(owner as DeleteDataDialog, v)
            1 -> TranslateDialog.onViewClick(owner as TranslateDialog, v)
            2 -> ChattingActivity.onPrimaryClick(owner as ChattingActivity, v)
            3 -> MessageFragment.onViewClick(owner as MessageFragment, v)
            4 -> MatchActivity.onViewClick(owner as MatchActivity, v)
            5 -> FeedParentFragment.onRankClick(owner as FeedParentFragment, v)
            6 -> SuperLikeDialog.onViewClick(owner as SuperLikeDialog, v)
            7 -> MainActivity.onDiscoverTabClick(owner as MainActivity, v)
            8 -> ProfileActivity.onViewClick(owner as ProfileActivity, v)
            9 -> PhoneAreaCodeDialog.onViewClick(owner as PhoneAreaCodeDialog, v)
            10 -> AnchorSubscribeDialog.onViewClick(owner as AnchorSubscribeDialog, v)
            11 -> LeavePayDialog.onViewClick(owner as LeavePayDialog, v)
            12 -> PrivateMediaDialog.onViewClick(owner as PrivateMediaDialog, v)
            13 -> UnlimitedChatCard9007Dialog.onViewClick(owner as UnlimitedChatCard9007Dialog, v)
            // The web pay screen just closes, whichever view was tapped.
            14 -> (owner as NewWebPayActivity).finish()
            // Here the owner is a native ad, not a screen, and the ad handles the click with the
            // view it was given.
            15 -> (owner as net.pubnative.lite.sdk.models.NativeAd).onNativeClick(v)
            else -> HyBidEndCardView.d(owner as HyBidEndCardView, v)
        }
    }
}

/*
 * Routes a view click to one of many screen and dialog handlers, chosen by the integer kind passed
 * in with the owner. One listener class serves all of them, so kind and owner must be set as a
 * matching pair. The owner is cast to the type that kind selects, and a mismatched pair throws
 * ClassCastException only when the click happens, not at construction. Kinds 0 through 17 go to
 * app screens, and any other value falls through to HyBidEndCardView.
 */
package ui.click

import android.view.View
import com.cb.chat.dialog.DoNotDisturbDialog
import com.cb.discover.MatchHistoryActivity
import com.cb.discover.dialog.MatchSuccessDialog
import com.cb.homeui.dialog.DayBoxDialog
import com.cb.main.UpgradeDialog
import com.cb.mineui.MineFragment
import com.cb.mineui.activity.AboutActivity
import com.cb.mineui.activity.FavLanguageActivity
import com.cb.mineui.activity.SettingActivity
import com.cb.mineui.dialog.ShareInvitedDialog
import com.cb.storeui.card.CardRewardsDialog
import com.cb.storeui.dialog.Charge8302Dialog
import com.cb.storeui.dialog.Level9013Dialog
import com.cb.storeui.dialog.SayHiDialog
import com.cb.storeui.dialog.VipChargeWillingnessDialog
import com.cb.storeui.vip.VipPurchaseActivity
import com.cb.web.WebActivity
import net.pubnative.lite.sdk.views.endcard.HyBidEndCardView

class ActivityClickListener(@JvmField val owner: Any, @JvmField val kind: Int) : View.OnClickListener {
    // kind selects the owner type and the click handler to run
    override fun onClick(v: View) {
        // Each branch hands the owner and the clicked view to a static handler on the owner's
        // class, so the handler can tell which child view was tapped.
        when (kind) {
            0 -> DoNotDisturbDialog.onViewClick(owner as DoNotDisturbDialog, v)
            1 -> MatchHistoryActivity.onViewClick(owner as MatchHistoryActivity, v)
            2 -> MatchSuccessDialog.onViewClick(owner as MatchSuccessDialog, v)
            // This handler takes only the dialog and not the view, so it does the same thing
            // whichever view was clicked.
            3 -> DayBoxDialog.handleClick(owner as DayBoxDialog)
            4 -> UpgradeDialog.onPrimaryClick(owner as UpgradeDialog, v)
            5 -> MineFragment.onPrimaryClick(owner as MineFragment, v)
            6 -> AboutActivity.onViewClick(owner as AboutActivity, v)
            7 -> FavLanguageActivity.onViewClick(owner as FavLanguageActivity, v)
            8 -> SettingActivity.onPrimaryClick(owner as SettingActivity, v)
            9 -> ShareInvitedDialog.onPrimaryClick(owner as ShareInvitedDialog, v)
            10 -> CardRewardsDialog.onViewClick(owner as CardRewardsDialog, v)
            11 -> Charge8302Dialog.onViewClick(owner as Charge8302Dialog, v)
            12 -> Level9013Dialog.onViewClick(owner as Level9013Dialog, v)
            13 -> SayHiDialog.onPrimaryClick(owner as SayHiDialog, v)
            14 -> VipChargeWillingnessDialog.onPrimaryClick(owner as VipChargeWillingnessDialog, v)
            15 -> VipPurchaseActivity.onBackClick(owner as VipPurchaseActivity, v)
            // The call screen is minimized directly with false, and the clicked view is not used.
            16 -> (owner as com.cb.videocall.activity.CallActivity).miniCall(false)
            17 -> WebActivity.onViewClick(owner as WebActivity, v)
            else -> HyBidEndCardView.a(owner as HyBidEndCardView, v)
        }
    }
}

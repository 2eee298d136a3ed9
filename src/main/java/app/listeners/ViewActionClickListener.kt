/*
 * Lets one click listener class serve nineteen cases, choosing by kind and casting target to the
 * type that kind names before passing it on with the clicked view. Kinds 0 to 16 each call a
 * handler on their own type. Kind 17 posts work for the call screen, and any other value treats
 * target as a NativeAd. A target that does not match the type for its kind makes the cast throw.
 */
package app.listeners

import android.view.View
import com.applovin.exoplayer2.d.ShowMessageBox
import com.cb.chat.adapter.ChattingAdapter
import com.cb.chat.dialog.DeleteMessageDialog
import com.cb.chat.ui.ChattingActivity
import com.cb.chat.ui.PrivateMediaActivity
import com.cb.discover.MatchHistoryActivity
import com.cb.discover.dialog.MatchSuccessDialog
import com.cb.giftkit.GiftDialog
import com.cb.homeui.FeedParentFragment
import com.cb.loginui.LoginsActivity
import com.cb.main.MainActivity
import com.cb.mineui.MineFragment
import com.cb.mineui.MineReviewFragment
import com.cb.mineui.activity.ProfileActivity
import com.cb.programkit.ProgramListDialog
import com.cb.storeui.dialog.LeavePayDialog
import com.cb.storeui.dialog.VipChargeDialog
import com.cb.storeui.pay.PaymentActivity
import com.cb.videocall.activity.CallActivity
import com.vungle.ads.NativeAd

/**
 * Forwards a view click to the handler picked by [kind].
 */
class ViewActionClickListener(val target: Any, val kind: Int) : View.OnClickListener {

    override fun onClick(v: View) {
        when (kind) {
            0 -> ChattingAdapter.onActionClick(target as ChattingAdapter, v)
            1 -> DeleteMessageDialog.onActionClick(target as DeleteMessageDialog, v)
            2 -> ChattingActivity.onActionClick(target as ChattingActivity, v)
            3 -> PrivateMediaActivity.onActionClick(target as PrivateMediaActivity, v)
            4 -> MatchHistoryActivity.onActionClick(target as MatchHistoryActivity, v)
            5 -> MatchSuccessDialog.onActionClick(target as MatchSuccessDialog, v)
            6 -> GiftDialog.onActionClick(target as GiftDialog, v)
            7 -> FeedParentFragment.onDayBoxStatusClick(target as FeedParentFragment, v)
            8 -> LoginsActivity.onActionClick(target as LoginsActivity, v)
            9 -> MainActivity.onMineTabClick(target as MainActivity, v)
            10 -> MineFragment.onActionClick(target as MineFragment, v)
            11 -> MineReviewFragment.openAbout(target as MineReviewFragment, v)
            12 -> ProfileActivity.onActionClick(target as ProfileActivity, v)
            13 -> ProgramListDialog.onActionClick(target as ProgramListDialog, v)
            14 -> LeavePayDialog.onActionClick(target as LeavePayDialog, v)
            15 -> VipChargeDialog.onActionClick(target as VipChargeDialog, v)
            16 -> PaymentActivity.onActionClick(target as PaymentActivity, v)
            // Builds a ShowMessageBox from the value 5, the holder and its activity, then hands it
            // to runOnUiThread. That call runs it at once when already on the main thread and
            // otherwise posts it there.
            17 -> {
                val callHolder = target as CallActivity.CallingHolder
                val activity = callHolder.activity
                activity.runOnUiThread(ShowMessageBox(5, callHolder, activity))
            }

            else -> NativeAd.e(target as NativeAd, v)
        }
    }
}

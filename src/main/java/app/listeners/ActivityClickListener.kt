/*
 * Lets one View.OnClickListener class serve fifteen screens and dialogs, with the integer kind
 * fixed at construction choosing the branch. Each branch casts target to the type that its kind
 * names, then passes it and the clicked view to a handler on that type. The target therefore has
 * to be a non-null instance of that type, or the cast throws. Any kind outside 0 to 13 is handled
 * as a PaymentActivity click.
 */
package app.listeners

import android.view.View
import com.cb.chat.adapter.ChattingAdapter
import com.cb.chat.dialog.DeleteMessageDialog
import com.cb.chat.ui.ChattingActivity
import com.cb.chat.ui.PrivateMediaActivity
import com.cb.discover.dialog.MatchSuccessDialog
import com.cb.homeui.FeedParentFragment
import com.cb.homeui.dialog.DayBoxDialog
import com.cb.homeui.dialog.SuperLikeDialog
import com.cb.loginui.LoginsActivity
import com.cb.main.MainActivity
import com.cb.mineui.activity.ProfileActivity
import com.cb.router.provider.SignServiceProvider
import com.cb.storeui.dialog.LeavePayDialog
import com.cb.storeui.dialog.PrivateMediaDialog
import com.cb.storeui.dialog.UnlimitedChatCard9007Dialog
import com.cb.storeui.pay.PaymentActivity

/**
 * Forwards a view click to the handler picked by [kind].
 * */
class ActivityClickListener(val target: Any?, val kind: Int) : View.OnClickListener {

    override fun onClick(v: View) {
        when (kind) {
            0 -> ChattingAdapter.onViewClick(target as ChattingAdapter, v)
            1 -> DeleteMessageDialog.onViewClick(target as DeleteMessageDialog, v)
            2 -> ChattingActivity.onViewClick(target as ChattingActivity, v)
            3 -> PrivateMediaActivity.onViewClick(target as PrivateMediaActivity, v)
            4 -> MatchSuccessDialog.onViewClick(target as MatchSuccessDialog, v)
            5 -> FeedParentFragment.onDayBoxBtnClick(target as FeedParentFragment, v)
            // Kind 6 does not delegate to a handler. It first dismisses the day box through the
            // sign service, then calls the dialog listener's onDismiss and then its onClose. A
            // null listener skips both callbacks without error.
            6 -> {
                val dialog = target as DayBoxDialog
                SignServiceProvider.dismissDayBoxDialog()
                dialog.listener?.onDismiss()
                dialog.listener?.onClose()
            }
            7 -> SuperLikeDialog.onViewClick(target as SuperLikeDialog, v)
            8 -> LoginsActivity.onViewClick(target as LoginsActivity, v)
            9 -> MainActivity.onMessageTabClick(target as MainActivity, v)
            10 -> ProfileActivity.onViewClick(target as ProfileActivity, v)
            11 -> LeavePayDialog.onViewClick(target as LeavePayDialog, v)
            12 -> PrivateMediaDialog.onViewClick(target as PrivateMediaDialog, v)
            13 -> UnlimitedChatCard9007Dialog.onViewClick(target as UnlimitedChatCard9007Dialog, v)
            else -> PaymentActivity.onViewClick(target as PaymentActivity, v)
        }
    }
}

package com.applovin.impl.a.a.b.a

import android.view.View
import com.cb.chat.dialog.DoNotDisturbDialog
import com.cb.chat.ui.ChattingActivity
import com.cb.chat.ui.ConversationFragment
import com.cb.discover.dialog.MatchSuccessDialog
import com.cb.homeui.FeedParentFragment
import com.cb.homeui.dialog.DayBoxDialog
import com.cb.loginui.LoginsActivity
import com.cb.main.RecommondDialog
import com.cb.mineui.activity.FavLanguageActivity
import com.cb.mineui.dialog.ShareInvitedDialog
import com.cb.router.provider.SignServiceProvider
import com.cb.storeui.card.CardRewardsDialog
import com.cb.storeui.dialog.Charge8302Dialog
import com.cb.storeui.dialog.Level9013Dialog
import com.vungle.ads.NativeAd

// Shared click listener: b selects which handler receives the click for target c
class d_2(@JvmField val c: Any, @JvmField val b: Int) : View.OnClickListener {
    /**
     * Each b value expects c of one matching type. A mismatched pair fails with ClassCastException
     * only when clicked, not at construction.
     */
    override fun onClick(view: View) {
        // Any b outside 0 to 13, negatives included, reaches the NativeAd branch, so c must then
        // be a NativeAd.
        when (b) {
            0 -> c_2.a(c as c_2, view)
            1 -> DoNotDisturbDialog.onViewClick(c as DoNotDisturbDialog, view)
            2 -> ChattingActivity.onHeaderClick(c as ChattingActivity, view)
            3 -> ConversationFragment.onViewClick(c as ConversationFragment, view)
            4 -> MatchSuccessDialog.onViewClick(c as MatchSuccessDialog, view)
            5 -> FeedParentFragment.onFilterClick(c as FeedParentFragment, view)
            6 -> {
                val d = c as DayBoxDialog
                // The listener hears confirm before close. With no listener set, the click only
                // dismisses the dialog.
                d.listener?.onConfirm()
                d.listener?.onClose()
                SignServiceProvider.dismissDayBoxDialog()
            }
            7 -> LoginsActivity.onViewClick(c as LoginsActivity, view)
            8 -> RecommondDialog.onViewClick(c as RecommondDialog, view)
            9 -> FavLanguageActivity.onViewClick(c as FavLanguageActivity, view)
            10 -> ShareInvitedDialog.onViewClick(c as ShareInvitedDialog, view)
            11 -> CardRewardsDialog.onViewClick(c as CardRewardsDialog, view)
            12 -> Charge8302Dialog.onViewClick(c as Charge8302Dialog, view)
            13 -> Level9013Dialog.onViewClick(c as Level9013Dialog, view)
            else -> NativeAd.c(c as NativeAd, view)
        }
    }
}

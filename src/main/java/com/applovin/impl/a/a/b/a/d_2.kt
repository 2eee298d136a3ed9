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

// Shared click listener: kind selects which handler receives the click for target
class d_2(@JvmField val target: Any, @JvmField val kind: Int) : View.OnClickListener {
    /**
     * Each kind expects a target of one matching type. A mismatched pair fails with
     * ClassCastException only when clicked, not at construction.
     */
    override fun onClick(view: View) {
        // Any kind outside 0 to 13, negatives included, reaches the NativeAd branch, so target
        // must then be a NativeAd.
        when (kind) {
            0 -> c_2.a(target as c_2, view)
            1 -> DoNotDisturbDialog.onViewClick(target as DoNotDisturbDialog, view)
            2 -> ChattingActivity.onHeaderClick(target as ChattingActivity, view)
            3 -> ConversationFragment.onViewClick(target as ConversationFragment, view)
            4 -> MatchSuccessDialog.onViewClick(target as MatchSuccessDialog, view)
            5 -> FeedParentFragment.onFilterClick(target as FeedParentFragment, view)
            6 -> {
                val dialog = target as DayBoxDialog
                // The listener hears confirm before close. With no listener set, the click only
                // dismisses the dialog.
                dialog.listener?.onConfirm()
                dialog.listener?.onClose()
                SignServiceProvider.dismissDayBoxDialog()
            }
            7 -> LoginsActivity.onViewClick(target as LoginsActivity, view)
            8 -> RecommondDialog.onViewClick(target as RecommondDialog, view)
            9 -> FavLanguageActivity.onViewClick(target as FavLanguageActivity, view)
            10 -> ShareInvitedDialog.onViewClick(target as ShareInvitedDialog, view)
            11 -> CardRewardsDialog.onViewClick(target as CardRewardsDialog, view)
            12 -> Charge8302Dialog.onViewClick(target as Charge8302Dialog, view)
            13 -> Level9013Dialog.onViewClick(target as Level9013Dialog, view)
            else -> NativeAd.c(target as NativeAd, view)
        }
    }
}

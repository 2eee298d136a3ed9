package com.applovin.impl.mediation.debugger.ui.a

import android.content.Context
import android.view.View
import com.cb.chat.ui.ChattingActivity
import com.cb.chat.ui.VideoRecommendActivity
import com.cb.homeui.FeedReviewFragment
import com.cb.mineui.MineFragment
import com.cb.mineui.activity.PhoneBindingActivity
import com.cb.mineui.activity.SettingActivity
import com.cb.mineui.adapter.ProfileAlbumAdapter
import com.cb.router.provider.AccountServiceProvider
import com.cb.storeui.dialog.CoinWillingnessDialog
import com.cb.storeui.dialog.LookAdGetCoinDialog
import com.cb.storeui.dialog.UnLockedUnlimited9009Dialog
import com.cb.storeui.dialog.VipPurchasePopup
import com.cb.videocall.CommonCallManager
import com.cb.videocall.activity.CallActivity
import com.inmobi.media.s4_2
import app.ad.activity.AdActivityCountdown as RewardEntry

// Shared click listener: b selects which handler receives the click for target c
class m_2(@JvmField val c: Any, @JvmField val b: Int) : View.OnClickListener {
    /**
     * c must be the type that b selects. A mismatched pair throws ClassCastException only when the
     * view is clicked.
     */
    override fun onClick(view: View) {
        // Any b outside 0 to 14 goes to the s4_2 branch.
        when (b) {
            0 -> e_2.a(c as e_2, view)
            1 -> {
                val callback = c as RewardEntry
                // A null callback makes this click do nothing. startTime is passed on unchanged.
                callback.callback?.showRewardPopup(view.context, callback.startTime)
            }
            2 -> ChattingActivity.onActionClick(c as ChattingActivity, view)
            3 -> VideoRecommendActivity.onActionClick(c as VideoRecommendActivity, view)
            4 -> FeedReviewFragment.onNetErrorRetryClick(c as FeedReviewFragment, view)
            5 -> MineFragment.onViewClick(c as MineFragment, view)
            6 -> PhoneBindingActivity.onBindClick(c as PhoneBindingActivity, view)
            7 -> SettingActivity.onViewClick(c as SettingActivity, view)
            8 -> ProfileAlbumAdapter.onViewClick(c as ProfileAlbumAdapter, view)
            9 -> CoinWillingnessDialog.onViewClick(c as CoinWillingnessDialog, view)
            10 -> LookAdGetCoinDialog.onViewClick(c as LookAdGetCoinDialog, view)
            11 -> UnLockedUnlimited9009Dialog.onViewClick(c as UnLockedUnlimited9009Dialog, view)
            12 -> VipPurchasePopup.onViewClick(c as VipPurchasePopup, view)
            13 -> CallActivity.runReceiveBroadInfo(c as CallActivity, view)
            14 -> {
                val holder = c as CallActivity.CallingHolder
                // The menu is hidden before the report dialog opens.
                holder.hideMenu()
                // The remote uid is read from the call manager singleton at click time, not from
                // the holder. It is passed on as a string.
                val remoteUid = CommonCallManager.get().anchorId
                val context: Context = view.context
                // Opens the report dialog for the remote user of the call
                AccountServiceProvider.showPreReportDia(context, 3, remoteUid.toString())
            }
            else -> s4_2.a(c as s4_2, view)
        }
    }
}

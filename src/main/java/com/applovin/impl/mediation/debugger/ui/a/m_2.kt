/*
 * Forwards a view click to a handler chosen by kind, after casting target to the type that kind
 * names. Most branches hand target and view to a static onXxxClick-style method. Kinds 1 and 14
 * run their steps inline. Kind 1 reads state from the countdown object, while kind 14 reads the
 * current call from CommonCallManager and opens a report dialog. A listener is bound to one target
 * and kind for its whole life.
 */
package com.applovin.impl.mediation.debugger.ui.a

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
import app.ad.activity.AdActivityCountdown

// Shared click listener: kind selects which handler receives the click for target
class m_2(@JvmField val target: Any, @JvmField val kind: Int) : View.OnClickListener {
    /**
     * target must be the type that kind selects. A mismatched pair throws ClassCastException
     * only when the view is clicked.
     */
    override fun onClick(view: View) {
        // Any kind outside 0 to 14 goes to the s4_2 branch.
        when (kind) {
            0 -> e_2.a(target as e_2, view)
            1 -> {
                val countdown = target as AdActivityCountdown
                // The popup is shown with the clicked view's context and the countdown's
                // startTime. When callback is null the click does nothing.
                countdown.callback?.showRewardPopup(view.context, countdown.startTime)
            }
            2 -> ChattingActivity.onActionClick(target as ChattingActivity, view)
            3 -> VideoRecommendActivity.onActionClick(target as VideoRecommendActivity, view)
            4 -> FeedReviewFragment.onNetErrorRetryClick(target as FeedReviewFragment, view)
            5 -> MineFragment.onViewClick(target as MineFragment, view)
            6 -> PhoneBindingActivity.onBindClick(target as PhoneBindingActivity, view)
            7 -> SettingActivity.onViewClick(target as SettingActivity, view)
            8 -> ProfileAlbumAdapter.onViewClick(target as ProfileAlbumAdapter, view)
            9 -> CoinWillingnessDialog.onViewClick(target as CoinWillingnessDialog, view)
            10 -> LookAdGetCoinDialog.onViewClick(target as LookAdGetCoinDialog, view)
            11 -> UnLockedUnlimited9009Dialog.onViewClick(target as UnLockedUnlimited9009Dialog, view)
            12 -> VipPurchasePopup.onViewClick(target as VipPurchasePopup, view)
            13 -> CallActivity.runReceiveBroadInfo(target as CallActivity, view)
            14 -> {
                val holder = target as CallActivity.CallingHolder
                // The call menu is hidden first, so it is gone before the report dialog appears
                // over the call screen.
                holder.hideMenu()
                // anchorId is read from the CommonCallManager singleton at click time, not when
                // the listener was built. The report therefore names whoever that manager holds at
                // the moment of the click.
                val remoteUid = CommonCallManager.get().anchorId
                // Opens the report dialog for the remote user of the call
                AccountServiceProvider.showPreReportDia(view.context, 3, remoteUid.toString())
            }
            else -> s4_2.a(target as s4_2, view)
        }
    }
}

package com.applovin.impl.adview.activity.b

import android.view.View
import com.applovin.exoplayer2.d.c0_2
import com.cb.chat.dialog.MessageMoreFuncDialog
import com.cb.chat.ui.ChattingActivity
import com.cb.chat.ui.VideoRecommendActivity
import com.cb.homeui.RankActivity
import com.cb.homeui.dialog.DayBoxDialog
import com.cb.mineui.MineReviewFragment
import com.cb.mineui.activity.ChatCardActivity
import com.cb.mineui.activity.InvitedActivity
import com.cb.mineui.activity.PhoneBindingActivity
import com.cb.router.provider.SignServiceProvider
import com.cb.videocall.activity.CallActivity
import com.cb.videocall.activity.VideoFinishActivity

// Shared click listener: b selects which handler receives the click for target c
class h_2(@JvmField val c: Any, @JvmField val b: Int) : View.OnClickListener {
    /**
     * c must be the type that b selects. A mismatch throws ClassCastException on click, not when
     * the listener is built.
     */
    override fun onClick(view: View) {
        // Values of b outside 0 to 10 fall through to VideoFinishActivity.
        when (b) {
            0 -> a_2.e(c as a_2, view)
            1 -> MessageMoreFuncDialog.onViewClick(c as MessageMoreFuncDialog, view)
            2 -> ChattingActivity.onMenuClick(c as ChattingActivity, view)
            3 -> VideoRecommendActivity.onCloseClick(c as VideoRecommendActivity, view)
            4 -> RankActivity.onBackClick(c as RankActivity, view)
            5 -> {
                val d = c as DayBoxDialog
                // The order matches the other DayBoxDialog path: confirm, then close, then
                // dismissal.
                d.listener?.onConfirm()
                d.listener?.onClose()
                SignServiceProvider.dismissDayBoxDialog()
            }
            6 -> MineReviewFragment.onViewClick(c as MineReviewFragment, view)
            7 -> ChatCardActivity.onViewClick(c as ChatCardActivity, view)
            8 -> InvitedActivity.onViewClick(c as InvitedActivity, view)
            9 -> PhoneBindingActivity.onSendCodeClick(c as PhoneBindingActivity, view)
            10 -> {
                val holder = c as CallActivity.CallingHolder
                // runOnUiThread runs the task at once when already on the UI thread, and otherwise
                // queues it.
                holder.activity.runOnUiThread(c0_2(5, holder, holder.activity))
            }
            else -> VideoFinishActivity.onViewClick(c as VideoFinishActivity, view)
        }
    }
}

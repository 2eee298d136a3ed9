/*
 * Routes a view click to one of several screen, dialog or call handlers. The listener keeps a
 * target object and an int kind, both fixed when it is built. onClick casts target to the type
 * that kind names and passes it, usually with the view, to that handler. One class can therefore
 * serve many views, each with its own instance.
 */
package com.applovin.impl.adview.activity.b

import android.view.View
import com.applovin.exoplayer2.d.ShowMessageBox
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

// Shared click listener: kind selects which handler receives the click for target
class h_2(@JvmField val target: Any, @JvmField val kind: Int) : View.OnClickListener {
    /**
     * target must be the type that kind selects. A mismatch throws ClassCastException on click,
     * not when the listener is built.
     */
    override fun onClick(view: View) {
        // Kinds outside 0 to 10 fall through to VideoFinishActivity.
        when (kind) {
            0 -> a_2.e(target as a_2, view)
            1 -> MessageMoreFuncDialog.onViewClick(target as MessageMoreFuncDialog, view)
            2 -> ChattingActivity.onMenuClick(target as ChattingActivity, view)
            3 -> VideoRecommendActivity.onCloseClick(target as VideoRecommendActivity, view)
            4 -> RankActivity.onBackClick(target as RankActivity, view)
            // Both listener calls are skipped when listener is null, but the day box dismissal
            // still runs. The confirm-then-close-then-dismiss steps match kind 6 in d_2.
            5 -> {
                val dialog = target as DayBoxDialog
                dialog.listener?.onConfirm()
                dialog.listener?.onClose()
                SignServiceProvider.dismissDayBoxDialog()
            }
            6 -> MineReviewFragment.onViewClick(target as MineReviewFragment, view)
            7 -> ChatCardActivity.onViewClick(target as ChatCardActivity, view)
            8 -> InvitedActivity.onViewClick(target as InvitedActivity, view)
            9 -> PhoneBindingActivity.onSendCodeClick(target as PhoneBindingActivity, view)
            10 -> {
                val holder = target as CallActivity.CallingHolder
                // runOnUiThread runs the runnable at once when called on the main thread, which is
                // where clicks arrive, and otherwise posts it to that thread. The runnable gets
                // the holder together with its activity.
                holder.activity.runOnUiThread(ShowMessageBox(5, holder, holder.activity))
            }
            else -> VideoFinishActivity.onViewClick(target as VideoFinishActivity, view)
        }
    }
}

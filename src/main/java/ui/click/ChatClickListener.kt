/*
 * Handles clicks for chat, profile, settings, store and call screens, chosen by kind as in the
 * other click listeners. Most kinds pass the owner and view to a static handler. A few are handled
 * inline: opening a chat from an in-app message, closing the daily box, and accepting an incoming
 * call. The accept branch checks call state in a set order before it sends the accept request, and
 * any value outside 0 through 18 goes to HyBidEndCardView.
 */
package ui.click

import android.os.Bundle
import android.view.View
import analytics.Analytics
import com.cb.call.CallManager
import com.cb.call.R
import com.cb.chat.dialog.IntimacyExplainDialog
import com.cb.chat.ui.ChattingActivity
import com.cb.chat.ui.ConversationHeaderReviewAdapter
import com.cb.chat.ui.StrangerActivity
import com.cb.homeui.anchor.AnchorProfileActivity
import com.cb.main.UpgradeDialog
import com.cb.mineui.MineFragment
import com.cb.mineui.activity.BlackListActivity
import com.cb.mineui.activity.PhoneBindingActivity
import com.cb.mineui.activity.SettingActivity
import com.cb.mineui.dialog.ShareInvitedDialog
import com.cb.programkit.UnlockProDialog
import com.cb.router.provider.SignServiceProvider
import com.cb.storeui.dialog.CoinChargeDialog
import com.cb.storeui.dialog.LikeMe9008Dialog
import com.cb.storeui.dialog.SayHiDialog
import com.cb.storeui.dialog.VipChargeWillingnessDialog
import com.cb.videocall.CommonCallManager
import net.pubnative.lite.sdk.views.endcard.HyBidEndCardView
import app.call.callback.AgreeCallCallback as AgreeCallObserver
import billing.EventLogger as RequestBodyBuilder

class ChatClickListener(@JvmField val owner: Any, @JvmField val kind: Int) : View.OnClickListener {
    // kind selects the owner type and the click handler to run
    override fun onClick(v: View) {
        when (kind) {
            0 -> IntimacyExplainDialog.onViewClick(owner as IntimacyExplainDialog, v)
            1 -> {
                val owner = owner as com.cb.chat.notification.MessageInApp
                // The chat opens only when the notification still holds a message, and a tap with
                // no message does nothing.
                if (owner.message != null) {
                    ChattingActivity.start(v.context, owner.message?.userId)
                }
            }
            2 -> ChattingActivity.onSecondaryClick(owner as ChattingActivity, v)
            3 -> ConversationHeaderReviewAdapter.onViewClick(owner as ConversationHeaderReviewAdapter, v)
            4 -> StrangerActivity.onViewClick(owner as StrangerActivity, v)
            5 -> AnchorProfileActivity.onViewClick(owner as AnchorProfileActivity, v)
            6 -> {
                // Closing the daily box does four steps in order: dismiss it through the provider,
                // tell the listener, then log the same event to two analytics services. Each null
                // listener or service is skipped.
                val owner = owner as com.cb.homeui.dialog.DayBoxDialog
                SignServiceProvider.dismissDayBoxDialog()
                owner.listener?.onClose()
                Analytics.thinkingAnalytics?.track("close_daily_box", null)
                Analytics.firebaseAnalytics?.logEvent("close_daily_box", null)
            }
            7 -> UpgradeDialog.onSecondaryClick(owner as UpgradeDialog, v)
            8 -> MineFragment.onSecondaryClick(owner as MineFragment, v)
            9 -> BlackListActivity.onViewClick(owner as BlackListActivity, v)
            10 -> PhoneBindingActivity.onViewClick(owner as PhoneBindingActivity, v)
            11 -> SettingActivity.onSecondaryClick(owner as SettingActivity, v)
            12 -> ShareInvitedDialog.onSecondaryClick(owner as ShareInvitedDialog, v)
            13 -> UnlockProDialog.onViewClick(owner as UnlockProDialog, v)
            14 -> CoinChargeDialog.onViewClick(owner as CoinChargeDialog, v)
            15 -> LikeMe9008Dialog.onViewClick(owner as LikeMe9008Dialog, v)
            16 -> SayHiDialog.onSecondaryClick(owner as SayHiDialog, v)
            17 -> VipChargeWillingnessDialog.onSecondaryClick(owner as VipChargeWillingnessDialog, v)
            18 -> {
                val owner = owner as com.cb.videocall.activity.CallActivity
                // A disabled call screen ignores the tap, so repeated taps while an accept is in
                // flight do nothing.
                if (owner.isEnable) {
                    // The accept button is turned off first. Each failure path below turns it back
                    // on with aboutCallBtn(true), but the empty-channel path exits the call
                    // instead.
                    owner.aboutCallBtn(false)
                    owner.setPaySource("accept_call")
                    val manager = CommonCallManager.get()
                    val callInfo = manager.callInfo
                    // A strategy call skips the channel and permission checks below. It cancels
                    // the pending timer stored under this key and accepts with the stored call
                    // params.
                    if (callInfo?.source == "strategy_call") {
                        // A missing entry is null and skipped.
                        val disposable = manager.getDisposableMap()["story_user_not_operation"]
                        disposable?.dispose()
                        manager.acceptCall(manager.getCallParams(), "strategy_call")
                    } else {
                        val channel = manager.currentChannel()
                        // With a null or empty channel there is nothing to join, so the call is
                        // cancelled and then exited with a reason string.
                        if (channel.isNullOrEmpty()) {
                            manager.cancelCall()
                            manager.exitCall("agreeCall(),channel is null", false)
                        } else {
                            // Two checks can block the answer. The first shows a toast, the second
                            // only re-enables the button, and only if both pass is a request sent.
                            if (manager.cannotAnswer()) {
                                CallManager.showToast(manager.getContext().getString(R.string.not_answer))
                                manager.callUi?.aboutCallBtn(true)
                            } else if (manager.failsCheck(manager.checkList.value)) {
                                manager.callUi?.aboutCallBtn(true)
                            } else {
                                // Source 18 is the same number as this branch's kind and goes to
                                // the observer that handles the accept response.
                                val extras = Bundle().apply { putInt("source", 18) }
                                val model = manager.callModel()
                                val channelName = manager.currentChannel()
                                val observer = AgreeCallObserver(extras, manager)
                                val builder = RequestBodyBuilder()
                                // The request body carries the current channel under the key
                                // channel_name. The model runs it with its own disposables, so the
                                // request is tied to the model's lifecycle.
                                builder.putPayload(channelName, "channel_name")
                                val body = model.api().acceptCall(builder.buildRequestBody())
                                model.execute(body, model.disposables, observer)
                            }
                        }
                    }
                }
            }
            else -> HyBidEndCardView.b(owner as HyBidEndCardView, v)
        }
    }
}

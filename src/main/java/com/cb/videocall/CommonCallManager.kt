/*
 * Process-wide call manager that implements the CallManager callbacks. Each call event is turned
 * into a task posted to ThreadPool. On cancel, refuse, missed and finished video calls it also
 * writes a call-record message into the IM store and updates the matching conversation.
 * saveCallRecord is the shared write path. isBusyElsewhere reports busy while a constellation
 * match or a payment is in progress.
 */
package com.cb.videocall

import android.os.Bundle
import android.util.Log
import androidx.lifecycle.CancelTask
import app.media.picker.AppContext
import task.CallActivityTask
import app.task.DismissDialogTask
import app.task.FlushTask
import task.JumpDelayTask
import app.task.MatchSuccessCloser
import callui.AnswerTask
import com.applovin.impl.sdk.StopServiceTask
import com.applovin.impl.sdk.utils.HangupTask
import com.cb.call.CallManager
import com.cb.router.provider.ConstellationServiceProvider
import com.cb.router.provider.StoreServiceProvider
import com.cb.rtm.im.IMCore
import com.cb.rtm.im.entity.custom.CallRecordMessage
import com.cb.rtm.im.service.ConversationService
import com.cb.rtm.im.service.MessageService
import com.library.common.handler.ThreadPool
import com.net.httpworker.entity.getPayEventValue
import com.net.httpworker.entity.setPayEventValue
import call.bean.CallInfo
import user.UserSession
import stats.StatsReporter

class CommonCallManager : CallManager() {



    /**
     * Created by createUserModel on first access.
     */
    private val userModel by lazy {
        createUserModel()
    }

    companion object {
        /**
         * Lazy with the default synchronized mode, so get() always returns the one instance.
         */
        private val instance by lazy { CommonCallManager() }

        fun get(): CommonCallManager = instance

        /**
         * 插入通话记录消息并更新对应会话
         */
        fun saveCallRecord(
            senderId: String?,
            recipientId: String?,
            message: CallRecordMessage
        ) {
            // A record needs both ends, so a null or empty id writes nothing.
            if (senderId.isNullOrEmpty() || recipientId.isNullOrEmpty()) {
                return
            }
            val messageService = IMCore.getService(MessageService::class.java)
            val imMessage = messageService.generateIMMessage(senderId, recipientId, message)
            messageService.insertMessage(imMessage)
            val conversationService = IMCore.getService(ConversationService::class.java)
            // Reuses the existing conversation for the pair, or generates one if none exists.
            var conversation = conversationService.getConversation(senderId, recipientId)
            if (null == conversation) {
                conversation = conversationService.generateConversation(senderId, recipientId)
            }
            if (null != conversation) {
                // The conversation is marked not visible before it is added.
                conversation.isVisible = false
            }
            // The conversation is added first and then updated from the inserted message.
            conversationService.addConversation(conversation)
            conversationService.addOrUpdateConversation(imMessage)
        }
    }



    override fun onCallRejected() {
        ThreadPool.post(FlushTask(0))
    }

    override fun onRemoteCancel(reason: String?) {
        ThreadPool.post(CancelTask(reason, 9))
    }



    override fun onCallAnswered() {
        ThreadPool.post(AnswerTask(1))
    }

    override fun onCallTimeout() {
        ThreadPool.post(DismissDialogTask(0))
    }

    override fun onRemoteHangup(code: String?) {
        ThreadPool.post(HangupTask(code,this))
    }


    /**
     * Because source is fixed to "video_deduction", the pay event is always tagged as a
     * low-balance video order for the current anchor. Then the "8101" stat is reported with source
     * 2.
     */
    override fun onBalanceInsufficient() {
        val source = "video_deduction"
        if (source == "video_deduction") {  //视频
            val pay = getPayEventValue()
            pay.run {
                order_source = "video_noenough_balance"
                anchor_id = anchorId
            }
            setPayEventValue(pay)
        }
        val bundle = Bundle().apply {
            putInt("source", 2)
        }
        StatsReporter.report(bundle, "8101")
    }

    override fun onCallEnded() {
        ThreadPool.post(StopServiceTask(1))
    }

    override fun jumpToCallActivity() {
        Log.i(TAG, "jumpCallActivity")
        var isSuccess = false
        // A null callInfo leaves isSuccess false.
        callInfo?.let {
            isSuccess = it.remark == "match_success"
        }
        // Calls whose remark is "match_success" open the call screen after 500 ms; all others post
        // the task immediately. MatchSuccessCloser is posted in both cases.
        if (isSuccess) {
            ThreadPool.runDelayed(500, JumpDelayTask())
        } else {
            ThreadPool.post(CallActivityTask(0))
        }
        ThreadPool.post(MatchSuccessCloser())
    }

    override fun saveCancelCallRecord() {
        val message = CallRecordMessage()
        // If the caller cancels, the text is the refuse string for STRATEGY_CALL calls and the
        // cancel string otherwise. If the callee side records it, the text is the opposite-cancel
        // string.
        val content = if (isCaller()) {
            if (callInfo?.remark == STRATEGY_CALL) {
                AppContext.context.getString(R.string.str_call_refuse)
            } else {
                AppContext.context.getString(R.string.cancel)
            }
        } else {
            AppContext.context.getString(R.string.str_opposite_cancel)
        }
        message.setMessage_content(content)
        message.setDuration(0)
        val myId = UserSession.getInstance().userId
        // Sender and recipient depend on whether getMyId() matches the session user. With
        // getMyId() "A", peer "B" and session user "A", the sender is A and the recipient is B.
        // With session user "C", the sender is B and the recipient is A.
        saveCallRecord(
            if (getMyId() == myId) getMyId() else getPeerId(),
            if (getMyId() == myId) getPeerId() else getMyId(),
            message
        )
    }

    override fun saveVideoCallRecord(info: CallInfo?) {
        val message = CallRecordMessage()
        message.setMessage_content(AppContext.context.getString(R.string.str_video_call))
        // The duration is taken from startTime, or 0 when info or startTime is null.
        message.setDuration(info?.startTime?:0)
        val myId = UserSession.getInstance().userId
        // When info is non-null and autoAccept is false, getPeerId pairs with getMyId. Otherwise
        // getOtherId is used in its place, with the same session-user ordering as the other record
        // methods.
        val strategy = info != null && !info.autoAccept
        val callerId = if (strategy) {
            if (getMyId() == myId) getMyId() else getPeerId()
        } else {
            if (getMyId() == myId) getMyId() else getOtherId()
        }

        val calleeId = if (strategy) {
            if (getMyId() == myId) getPeerId() else getMyId()
        } else {
            if (getMyId() == myId) getOtherId() else getMyId()
        }
        saveCallRecord(
            callerId,
            calleeId,
            message
        )
    }

    override fun saveRefuseCallRecord() {
        val message = CallRecordMessage()
        // The caller stores the opposite-cancel text and the callee stores the refuse text.
        val content = if (isCaller()) {
            AppContext.context.getString(R.string.str_opposite_cancel)
        } else {
            AppContext.context.getString(R.string.str_call_refuse)
        }
        message.setMessage_content(content)
        message.setDuration(0)
        val myId = UserSession.getInstance().userId
        saveCallRecord(
            if (getMyId() == myId) getMyId() else getPeerId(),
            if (getMyId() == myId) getPeerId() else getMyId(),
            message
        )
    }

    override fun saveMissedCallRecord() {
        val message = CallRecordMessage()
        // Both branches give the same missed-call text.
        val content = if (isCaller()) {
            AppContext.context.getString(R.string.str_call_missed)
        } else {
            AppContext.context.getString(R.string.str_call_missed)
        }
        message.setMessage_content(content)
        message.setDuration(0)
        val myId = UserSession.getInstance().userId
        saveCallRecord(
            if (getMyId() == myId) getMyId() else getPeerId(),
            if (getMyId() == myId) getPeerId() else getMyId(),
            message
        )
    }

    /**
     * 星座匹配拦截
     */
    override fun isBusyElsewhere(): Boolean {
        if (ConstellationServiceProvider.currentMatching()) {
            return true
        }
        if (StoreServiceProvider.isInPayment()) {
            return true
        }
        return false
    }



}

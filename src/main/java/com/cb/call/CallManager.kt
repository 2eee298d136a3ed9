package com.cb.call

import android.Manifest
import android.content.Context
import android.content.pm.PackageManager
import android.util.Log
import analytics.Analytics
import app.call.callback.CallConnectConsumer
import app.call.callback.CallStateCallback
import app.call.callback.FakeMessageConsumer
import app.call.callback.HeartbeatConsumer
import app.call.callback.IdleCallConsumer
import app.call.callback.JoinTimeoutConsumer
import app.call.callback.NoAnswerConsumer
import app.call.callback.RefuseCallCallback
import app.media.picker.AppContext
import app.media.picker.ToastHelper
import billing.EventLogger
import call.CallEventForwarder
import call.CallManagerBase
import call.CallUiCallback
import call.bean.CallInfo
import com.cb.http.BaseResponse
import com.cb.http.model.UserModel
import com.cb.rtc.RtcManager
import com.cb.rtm.im.IMCore
import com.cb.rtm.im.call.RtmCallSignalManager
import com.cb.rtm.im.entity.custom.TextMessage
import com.library.common.handler.ThreadPool
import com.net.httpworker.entity.CallBaseInfo
import com.net.httpworker.entity.anchor.AnchorData
import io.agora.rtc.IRtcEngineEventHandler
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.functions.Consumer
import message.FakeMessage
import observer.ResponseObserver
import signaling.LocalInvitation
import signaling.ResultCallback
import user.UserSession
import java.util.concurrent.TimeUnit

/**
 * One video call at a time: the call API, the RTM invitation, the RTC channel, the timers and the
 * call screen ([callUi]). [callType] is 0 without a call, 1 while ringing and 2 once connected.
 * Subclasses save the call records and react to the call's outcome.
 */
abstract class CallManager : CallManagerBase(), CallEventForwarder.OutboundListener,
    CallEventForwarder.InboundListener {

    var callInfo: CallInfo? = null

    /** The call screen; it gets the callee's profile once both are there. */
    var callUi: CallUiCallback? = null
        set(value) {
            field = value
            if (value != null) {
                ThreadPool.post {
                    showUserInfo()
                    showConnectWait()
                }
            }
        }

    var callType: Int = 0
        set(value) {
            val changed = field != value
            field = value
            if (changed) {
                stateListeners.forEach { it(value) }
            }
        }

    var rtmSignalManager: RtmCallSignalManager? = null

    /** Failed channel checks in a row, by channel. */
    val channelCounts = lazy { HashMap<String, Int>() }

    /** Checks that keep a call from being answered; any true one fails. */
    val checkList = lazy { listOf<() -> Boolean>({ isBusyElsewhere() }) }

    /** The remote party: the callee of a call this user placed, otherwise the caller. */
    val anchorId: String?
        get() = if (isCaller()) callInfo?.callee else callInfo?.sessionId

    /** The remote user who joined the connected call (0 for a strategy call's recorded video). */
    var remoteUid = 0
        private set
    private var inviteSent = false
    private var waitShown = false
    private val disposableMap = HashMap<String, Disposable>()
    private val stateListeners = ArrayList<(Int) -> Unit>()
    private val model by lazy { CallModel() }

    private val rtcHandler = object : IRtcEngineEventHandler() {
        override fun onJoinChannelSuccess(channel: String?, uid: Int, elapsed: Int) {
            Log.i(TAG, "onJoinChannelSuccess $channel $uid")
            // A strategy call plays a recorded video, so nobody else joins it.
            if (callInfo?.autoAccept == false) {
                onConnected(0)
            }
        }

        override fun onUserJoined(uid: Int, elapsed: Int) {
            Log.i(TAG, "onUserJoined $uid")
            onConnected(uid)
        }

        /** Poor (4) or worse on either direction shows the network-bad toast; uid 0 is this user. */
        override fun onNetworkQuality(uid: Int, txQuality: Int, rxQuality: Int) {
            if (maxOf(txQuality, rxQuality) >= 4) {
                callUi?.networkBad(if (uid == 0) myUid() else uid)
            }
        }

        override fun onUserOffline(uid: Int, reason: Int) {
            if (callInfo?.connected == true) {
                onRemoteHangup(reason.toString())
            }
        }
    }

    fun getContext(): Context = AppContext.context

    fun callModel(): CallModel = model

    fun createUserModel(): UserModel = UserModel(null)

    fun getDisposableMap(): MutableMap<String, Disposable> = disposableMap

    /**
     * Sets up RTC and signs the user in to RTM so calls can be placed and received.
     */
    fun initCallManager() {
        RtcManager.get().init(getContext(), rtcHandler)
        if (rtmSignalManager == null) {
            val forwarder = CallEventForwarder()
            forwarder.outboundListener = this
            forwarder.inboundListener = this
            rtmSignalManager = RtmCallSignalManager(forwarder)
        }
        IMCore.login(object : ResultCallback {
            override fun onSuccess() {
                rtmSignalManager?.prepare()
            }

            override fun onFailure(reason: String?) {
                Log.i(TAG, "RTM login failed: $reason")
            }
        })
    }

    /** [listener] gets every new [callType]; with [notifyNow] also the current one at once. */
    fun addCallStateListener(listener: (Int) -> Unit, notifyNow: Boolean) {
        stateListeners.add(listener)
        if (notifyNow) {
            listener(callType)
        }
    }

    fun isInCall(): Boolean = callType != 0

    fun isCaller(): Boolean = callInfo != null && callInfo?.sessionId == myUserId()

    fun isCallConnected(): Boolean = callInfo?.connected == true

    fun isFreeCall(): Boolean = callInfo?.freeCall == true

    fun isStrategyCall(): Boolean = callInfo?.source == STRATEGY_CALL

    /** True when a strategy call can play its video: RTC is up and the call is not connected. */
    fun isConnectReady(): Boolean = RtcManager.get().isInit && callInfo?.connected == false

    fun currentChannel(): String? = callInfo?.channel

    val channelToken: String?
        get() = callInfo?.token

    fun getMyId(): String? = callInfo?.sessionId

    fun getPeerId(): String? = callInfo?.callee

    /** The party of a connected call other than [getMyId] (its caller): the callee. */
    fun getOtherId(): String? = callInfo?.callee

    fun getCallerUid(): String? = callInfo?.sessionId

    fun getCalleeUid(): String? = callInfo?.callee

    fun getAnchorData(anchorId: String?): AnchorData? = anchorId?.let { callInfo?.anchorMap?.get(it) }

    fun getCallParams(): Map<String, String?> =
        mapOf("channel_name" to currentChannel(), "anchor_id" to anchorId)

    fun updateCallInfo(info: CallInfo?) {
        callInfo = info ?: return
    }

    fun failsCheck(checks: List<() -> Boolean>): Boolean = checks.any { it() }

    /** True when there is no remote invitation left to answer. */
    fun cannotAnswer(): Boolean = callInfo?.callRecord == null

    fun trackEvent(event: String, params: Map<String, Any?> = emptyMap()) {
        Analytics.logEvent(event, mapOf("anchor_id" to anchorId, "channel_name" to currentChannel()) + params)
    }

    /**
     * Places a call: the server picks the callee and channel for [source], then the callee is
     * invited over RTM. A strategy call rings on this side only and waits for the user to pick up.
     */
    fun startCall(remark: String?, source: String) {
        if (isInCall()) {
            Log.i(TAG, "startCall: already in a call")
            return
        }
        val info = CallInfo()
        info.sessionId = myUserId()
        info.remark = remark
        info.source = source
        info.anchorMap = HashMap()
        callInfo = info
        callType = 1
        inviteSent = false
        waitShown = false
        val body = EventLogger()
        body.putPayload(source, "source")
        body.putPayload(remark, "remark")
        model.execute(model.api().getInvitedCall(body.buildRequestBody()), model.disposables,
            object : ResponseObserver<CallBaseInfo>(null) {
                override fun onSuccess(response: BaseResponse<CallBaseInfo>?) {
                    val data = response?.data
                    if (callInfo !== info) return
                    if (response?.isSuccess != true || data == null) {
                        showToast(getContext().getString(R.string.call_failure_reason, response?.errorMsg))
                        exitCall("呼叫接口失败:${response?.errorCode}", false)
                        return
                    }
                    info.copyFrom(data)
                    loadAnchor(info.callee)
                    jumpToCallActivity()
                    if (isStrategyCall()) {
                        schedule(IDLE_KEY, Observable.timer(IDLE_SECONDS, TimeUnit.SECONDS), IdleCallConsumer(this@CallManager))
                    } else {
                        sendInvitation(info)
                    }
                }

                override fun onFailure(error: Throwable?) {
                    if (callInfo !== info) return
                    showToast(getContext().getString(R.string.call_failure_reason, error?.message))
                    exitCall("呼叫接口失败", false)
                }
            })
    }

    private fun sendInvitation(info: CallInfo) {
        rtmSignalManager?.prepare()
        state = 5137
        val rtmCallManager = RtmCallSignalManager.getCallManager()
        if (rtmCallManager == null) {
            onFailure("NOT_LOGGED_IN")
            return
        }
        val invitation = rtmCallManager.createLocalInvitation(info.callee)
        invitation.channelId = info.channel
        invitation.content = info.channel
        info.rawData = invitation
        rtmCallManager.sendLocalInvitation(invitation, this)
    }

    fun afterInviteSent() {
        inviteSent = true
        showConnectWait()
        trackEvent("send_call")
    }

    /** The ringing countdown, shown once per invitation when both it and the screen are there. */
    private fun showConnectWait() {
        val ui = callUi ?: return
        if (inviteSent && !waitShown && callType == 1) {
            waitShown = true
            ui.connectWait(ANSWER_SECONDS)
        }
    }

    /** The caller's ringing time-out: an unanswered call is withdrawn, as the caller's hang-up does. */
    fun waitForAnswer() {
        schedule(NO_ANSWER_KEY, Observable.timer(ANSWER_SECONDS, TimeUnit.SECONDS), Consumer { hangUp() })
    }

    /**
     * A push says [remoteId] is calling: signs in to RTM so the invitation can arrive, and gives up
     * when none does.
     */
    fun handleFcmPush(remoteId: String) {
        Log.i(TAG, "handleFcmPush: $remoteId")
        if (isInCall()) return
        initCallManager()
        schedule(NO_ANSWER_KEY, Observable.timer(ANSWER_SECONDS, TimeUnit.SECONDS), NoAnswerConsumer(this, 0))
    }

    /** Answers a strategy call: the call screen goes in-call and the recorded video starts. */
    fun acceptCall(params: Map<String, String?>, source: String) {
        callUi?.aboutCallBtn(true)
        callUi?.startCall()
        getAnchorData(anchorId)?.let {
            schedule(CONNECT_KEY, Observable.timer(1, TimeUnit.SECONDS), CallConnectConsumer(0, this, it))
        }
        trackEvent("accept_call", params + ("source" to source))
    }

    /** Declines an incoming call on the server; RTM is told once the server agrees. */
    fun refuseCall() {
        val body = EventLogger()
        body.putPayload(currentChannel(), "channel_name")
        model.execute(model.api().refuseCall(body.buildRequestBody()), model.disposables,
            RefuseCallCallback(this))
    }

    /** Withdraws a call this user placed, on RTM and on the server. */
    fun cancelCall() {
        val info = callInfo ?: return
        val invitation = info.rawData as? LocalInvitation
        if (isCaller() && invitation != null) {
            state = 5154
            RtmCallSignalManager.getCallManager()?.cancelLocalInvitation(invitation, this)
        }
        if (!info.channel.isNullOrEmpty()) {
            val body = EventLogger()
            body.putPayload(info.channel, "channel_name")
            model.execute(model.api().cancelCall(body.buildRequestBody()), model.disposables, IgnoredResponse())
        }
    }

    /**
     * The user hangs up: a connected call ends, a ringing call is withdrawn by its caller and
     * declined by its callee.
     */
    fun hangUp() {
        val info = callInfo ?: return
        when {
            info.connected -> exitCall("挂断", true)
            isCaller() -> {
                cancelCall()
                saveCancelCallRecord()
                exitCall("取消呼叫", false)
            }
            else -> refuseCall()
        }
    }

    fun joinChannel(uid: Int, channel: String?) {
        val result = RtcManager.get().joinChannel(callInfo?.token, channel, uid)
        if (result != 0) {
            exitCall("加入频道失败:$result", false)
            return
        }
        if (callInfo?.autoAccept != false) {
            schedule(JOIN_KEY, Observable.timer(JOIN_SECONDS, TimeUnit.SECONDS), JoinTimeoutConsumer(this, 0))
        }
    }

    private fun onConnected(remoteUid: Int) {
        val info = callInfo ?: return
        if (info.connected) return
        dispose(JOIN_KEY)
        info.connected = true
        this.remoteUid = remoteUid
        callType = 2
        onCallAnswered()
        if (info.autoAccept) {
            callUi?.startCall()
            restoreVideo()
            val body = EventLogger()
            body.putPayload(info.channel, "channel_name")
            model.execute(model.api().startCall(body.buildRequestBody()), model.disposables, IgnoredResponse())
        } else {
            getAnchorData(anchorId)?.call_config?.messages?.forEachIndexed { index, text ->
                val message = FakeMessage(TextMessage(text), anchorId)
                schedule("$FAKE_MESSAGE_KEY$index", Observable.timer((index + 1) * FAKE_MESSAGE_SECONDS, TimeUnit.SECONDS),
                    FakeMessageConsumer(this, message))
            }
        }
        schedule(HEARTBEAT_KEY, Observable.interval(0, 1, TimeUnit.SECONDS), HeartbeatConsumer(this, info.autoAccept))
    }

    /**
     * Ends the call: timers stop, the channel is left, a connected call is stopped on the server
     * and recorded, and the call screen is told whether the call was [processCall].
     */
    fun exitCall(reason: String?, processCall: Boolean) {
        Log.i(TAG, "exitCall: $reason")
        disposableMap.values.forEach { it.dispose() }
        disposableMap.clear()
        val info = callInfo ?: return
        if (info.connected) {
            val body = EventLogger()
            body.putPayload(info.channel, "channel_name")
            model.execute(model.api().stopCall(body.buildRequestBody()), model.disposables, IgnoredResponse())
            saveVideoCallRecord(info)
        }
        RtcManager.get().leaveChannel()
        callUi?.callFinish(processCall, info.autoAccept)
        callUi = null
        callInfo = null
        callType = 0
        onCallEnded()
    }

    /** The call screen shows the connected call's remote and local video (again, when it comes back). */
    fun restoreVideo() {
        callUi?.setupRemoteView(remoteUid)
        callUi?.setupLocalView(myUid())
    }

    /** Turns the local video back on when the camera permission came during a call. */
    fun refreshCameraPermission() {
        val granted = getContext().checkSelfPermission(Manifest.permission.CAMERA) == PackageManager.PERMISSION_GRANTED
        if (granted && isCallConnected()) {
            RtcManager.get().muteLocalVideo(false)
            callUi?.setupLocalView(myUid())
        }
    }

    fun closeCamera() {
        RtcManager.get().muteLocalVideo(true)
    }

    fun openCamera() {
        RtcManager.get().muteLocalVideo(false)
    }

    private fun loadAnchor(userId: String?) {
        if (userId.isNullOrEmpty()) return
        val info = callInfo ?: return
        val body = EventLogger()
        body.putPayload(userId, "user_id")
        model.execute(model.userApi().getProfile(body.buildRequestBody()), model.disposables,
            object : ResponseObserver<AnchorData>(null) {
                override fun onSuccess(response: BaseResponse<AnchorData>?) {
                    val data = response?.data ?: return
                    if (info.anchorMap == null) {
                        info.anchorMap = HashMap()
                    }
                    info.anchorMap?.put(userId, data)
                    showUserInfo()
                }
            })
    }

    private fun showUserInfo() {
        val ui = callUi ?: return
        val anchor = getAnchorData(anchorId) ?: return
        if (!ui.isLoadUserInfo()) {
            ui.updateUserInfo(anchor)
        }
    }

    private fun schedule(key: String, timer: Observable<Long>, consumer: Consumer<Long>) {
        dispose(key)
        disposableMap[key] = timer.observeOn(AndroidSchedulers.mainThread()).subscribe(consumer)
    }

    private fun dispose(key: String) {
        disposableMap.remove(key)?.dispose()
    }

    private fun isCurrentOutbound(info: CallInfo?) = info != null && info.rawData === callInfo?.rawData

    private fun isCurrentInbound(info: CallInfo?) = info != null && info.callRecord === callInfo?.callRecord

    override fun onInviteSent(callInfo: CallInfo?) {
        Log.i(TAG, "onInviteSent")
    }

    override fun onInviteAccepted(callInfo: CallInfo?) {
        if (!isCurrentOutbound(callInfo)) return
        dispose(NO_ANSWER_KEY)
        joinChannel(myUid(), currentChannel())
    }

    override fun onInviteRejected(callInfo: CallInfo?) {
        if (!isCurrentOutbound(callInfo)) return
        saveRefuseCallRecord()
        exitCall("对方拒绝", false)
        onCallRejected()
    }

    override fun onCallEnded(callInfo: CallInfo?) {
        if (!isCurrentOutbound(callInfo)) return
        onCallTimeout()
        exitCall("邀请失效", false)
    }

    override fun onCallCancelled(callInfo: CallInfo?) {
        Log.i(TAG, "onCallCancelled")
    }

    /** An invitation arrived: it rings unless this user is busy, and is refused then. */
    override fun onRequestReceived(callInfo: CallInfo?) {
        val info = callInfo ?: return
        if (isInCall() || isBusyElsewhere()) {
            RtmCallSignalManager.getCallManager()?.refuseRemoteInvitation(info.callRecord, null)
            return
        }
        dispose(NO_ANSWER_KEY)
        info.anchorMap = HashMap()
        this.callInfo = info
        callType = 1
        loadAnchor(info.sessionId)
        jumpToCallActivity()
    }

    override fun onRequestAccepted(callInfo: CallInfo?) {
        if (!isCurrentInbound(callInfo)) return
        joinChannel(myUid(), currentChannel())
    }

    override fun onRequestRefused(callInfo: CallInfo?) {
        if (!isCurrentInbound(callInfo)) return
        saveRefuseCallRecord()
        exitCall("拒绝通话", false)
    }

    override fun onRequestCancelled(callInfo: CallInfo?) {
        if (!isCurrentInbound(callInfo)) return
        onRemoteCancel("对方取消")
    }

    override fun onCallFailed(callInfo: CallInfo?) {
        if (!isCurrentInbound(callInfo)) return
        saveMissedCallRecord()
        exitCall("邀请失效", false)
    }

    open fun onCallRejected() {}

    open fun onRemoteCancel(reason: String?) {}

    open fun onCallAnswered() {}

    open fun onCallTimeout() {}

    open fun onRemoteHangup(code: String?) {}

    open fun onBalanceInsufficient() {}

    open fun onCallEnded() {}

    abstract fun jumpToCallActivity()

    open fun saveCancelCallRecord() {}

    open fun saveVideoCallRecord(info: CallInfo?) {}

    open fun saveRefuseCallRecord() {}

    open fun saveMissedCallRecord() {}

    open fun isBusyElsewhere(): Boolean = false

    private fun myUserId(): String = UserSession.getInstance().userId

    private fun myUid(): Int = myUserId().toIntOrNull() ?: 0

    /** Answers nobody waits for. */
    private class IgnoredResponse : ResponseObserver<Any>(null) {
        override fun onSuccess(response: BaseResponse<Any>?) {}
    }

    companion object {
        const val TAG = "[ CallManager ]"
        const val STRATEGY_CALL = "strategy_call"
        const val ANSWER_SECONDS = 30L
        const val JOIN_SECONDS = 60L
        const val IDLE_SECONDS = 30L
        const val FAKE_MESSAGE_SECONDS = 5L
        const val IDLE_KEY = "story_user_not_operation"
        private const val NO_ANSWER_KEY = "no_answer"
        private const val JOIN_KEY = "join_timeout"
        private const val CONNECT_KEY = "call_connect"
        private const val HEARTBEAT_KEY = "heartbeat"
        private const val FAKE_MESSAGE_KEY = "fake_message_"

        @JvmStatic
        fun showToast(message: String?) {
            ToastHelper.getInstance().show(message)
        }

        /** A failed channel check: asked again, and after three failures in a row the call ends. */
        @JvmStatic
        fun retryCallState(callManager: CallManager, channel: String) {
            val counts = callManager.channelCounts.value
            val count = (counts[channel] ?: 0) + 1
            counts[channel] = count
            if (count >= 3) {
                callManager.exitCall("心跳检查失败", true)
                return
            }
            val model = callManager.callModel()
            model.execute(model.api().getCallState(channel), model.disposables, CallStateCallback(callManager, channel))
        }
    }
}

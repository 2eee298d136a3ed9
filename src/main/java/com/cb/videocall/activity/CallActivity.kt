/*
 * Runs a video call screen in two phases: a make-call view (MakeCallHolder) for the wait before
 * the call connects, and an in-call view (CallingHolder), each inflated into the root binding. The
 * activity implements CallView and CallUiCallback, so CallPresenter and CommonCallManager push
 * events back into it, such as the wait countdown, call start, remote and local video setup,
 * duration ticks, messages and call end; most handlers switch to the UI thread before touching
 * views. Call state comes from the CommonCallManager singleton, which initView reads first and on
 * which it registers this activity as callUi. Camera and audio permissions go through
 * EasyPermissions under one request code. Minimizing checks the overlay permission and can open
 * the settings screen, whose result calls miniCall again.
 */
package com.cb.videocall.activity

import android.Manifest
import android.animation.ObjectAnimator
import android.app.AppOpsManager
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Binder
import android.os.Build
import android.os.Bundle
import android.provider.Settings
import android.util.Log
import android.util.SparseArray
import android.view.MotionEvent
import android.view.TextureView
import android.view.View
import android.view.animation.AnimationUtils
import android.view.animation.LinearInterpolator
import android.widget.FrameLayout
import android.widget.ImageView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.os.bundleOf
import androidx.recyclerview.widget.LinearLayoutManager
import com.cb.base.basics.BaseActivity
import com.cb.basics.AppAlertDialog
import com.cb.call.presenter.CallPresenter
import com.cb.router.provider.HomeServiceProvider
import com.cb.router.provider.ProgramProvider
import com.cb.router.provider.StoreServiceProvider
import com.cb.rtc.RtcManager
import com.cb.rtm.im.entity.custom.GiftMessage
import com.cb.rtm.im.entity.custom.LikeMessage
import com.cb.rtm.im.entity.custom.ProgramMessage
import com.cb.rtm.im.entity.custom.TextMessage
import com.cb.rtm.im.entity.custom.ToastMessage
import com.cb.videocall.CallMiniHelper
import com.cb.videocall.CommonCallManager
import com.cb.videocall.R
import com.cb.videocall.adapter.VideoChatAdapter
import com.cb.videocall.databinding.ActivityCallBinding
import com.cb.videocall.databinding.LayoutCallingBinding
import com.cb.videocall.databinding.LayoutMakeCallBinding
import com.cb.videocall.service.SuspendCallService
import com.google.gson.Gson
import com.gyf.immersionbar.ImmersionBar
import com.library.common.ext.hide
import com.library.common.tool.GsonUtils
import com.net.httpworker.entity.BroadcastInfo
import com.net.httpworker.entity.GiftsBean
import com.net.httpworker.entity.getPayEventValue
import com.net.httpworker.entity.setPayEventValue
import com.net.httpworker.entity.ProgramList
import com.net.httpworker.entity.anchor.AnchorData
import com.shuyu.gsyvideoplayer.utils.GSYVideoType
import com.trello.rxlifecycle3.android.ActivityEvent
import com.vanniktech.emoji.EmojiPopup
import io.agora.rtc.RtcEngine
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers
import loadoptions.ImageOptions
import transform.BlurTransformation
import imageloader.ImageLoader
import country.CountryFlagLoader
import age.AgeFormatter
import audio.AudioHelper
import effect.BlurFilter
import videooption.VideoOptionBuilder
import giftbasket.GiftBasketItem
import giftadapter.GiftAdapter
import ma.ThreadPools
import keyboard.KeyboardUtils
import callaction.CountDownConsumer
import callaction.SwitchCameraClickListener
import callaction.LikeClickListener
import callaction.HideLikeRunnable
import giftaction.GiftClickListener
import payaction.PayClickListener
import programaction.ProgramClickListener
import clickaction.CallClickListener
import app.listeners.CallCameraClickListener
import app.listeners.ViewActionClickListener
import app.listeners.CallMessageClickListener
import ui.click.ActivityClickListener
import ui.click.ChatClickListener
import ui.click.CallCloseClickListener
import call.CallUiCallback
import billing.DateUtils
import app.media.picker.ActivityStack
import app.media.picker.ToastHelper
import sa.ServiceUtils
import user.UserSession
import analytics.Analytics
import contract.CallView
import message.FakeMessage as ChannelMessage
import org.greenrobot.eventbus.Subscribe
import event.EventMessage
import org.greenrobot.eventbus.ThreadMode
import pub.devrel.easypermissions.EasyPermissions
import java.util.concurrent.TimeUnit

class CallActivity : BaseActivity<CallPresenter, CallView>(), CallView, CallUiCallback {

    private var makeCallHolder: MakeCallHolder? = null // 初始化呼叫UI
    private var callingHolder: CallingHolder? = null // 通话UI
    /**
     * Becomes true only after updateUserInfo has filled the make-call view from non-null anchor
     * data, and stays true from then on; isLoadUserInfo() reports it to callers.
     */
    private var isLoadUserInfo: Boolean = false

    private var viewBinding: ActivityCallBinding? = null
    private var countDownMap: SparseArray<Disposable>? = null
    /**
     * Passed unchanged to VideoFinishActivity.start when a processed call ends; it stays 0 unless
     * other code assigns it.
     */
    var deductionType: Int = 0
    /**
     * Replaced only by a non-null list in onProgramList; a null list keeps whatever was stored
     * before.
     */
    var programList: List<ProgramList> = ArrayList()


    override fun isLoadUserInfo(): Boolean {
        return isLoadUserInfo
    }

    /**
     * Only stores the flag in isEnable; this class does not read it back.
     */
    override fun aboutCallBtn(enable: Boolean) {
        this.isEnable = enable
    }

    var isEnable: Boolean = true
    /**
     * One request code is shared by the permission requests in askForCameraPermission and
     * startCall. The permission callbacks act only on results that carry this code.
     */
    private var permissionsCode: Int = 0x1104


    /**
     * A null view leaves viewBinding null, and every later `viewBinding?.` access in this class
     * then does nothing.
     */
    override fun initViewBinding(view: View?) {
        viewBinding = view?.let {
            ActivityCallBinding.bind(it)
        }
    }

    override fun getLayoutResId(): Int {
        return R.layout.activity_call
    }

    override fun createPresenter(): CallPresenter? {
        return initPresenter(CallPresenter::class.java)
    }

    override fun initView(savedInstanceState: Bundle?) {
        isNeedEventBus = true
        // The service is started only if it is not already running. From Android O,
        // startForegroundService is used because a plain startService from the background is
        // restricted there, and a service started this way must call startForeground shortly
        // afterwards.
        if (!ServiceUtils.isServiceRunning(this, SuspendCallService::class.java.name)) {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                Log.i("[ CallManager ] ", "initView: startForegroundService")
                startForegroundService(Intent(this, SuspendCallService::class.java))
            } else {
                Log.i("[ CallManager ] ", "initView: startService")
                startService(Intent(this, SuspendCallService::class.java))
            }
        }
        val channelName = CommonCallManager.get().currentChannel()
        val channelToken = CommonCallManager.get().channelToken
        val callType = CommonCallManager.get().callType
        // The activity closes only when all three are missing. For example, a call that has a
        // channel name but no token still goes on. The return keeps any layout from being inflated
        // for a closing activity.
        if (channelName.isNullOrEmpty() && channelToken.isNullOrEmpty() && callType <= 0) {
            finish()
            return
        }
        // Registered before any layout is built, so manager callbacks that arrive early already
        // reach this activity; handlers that use a holder check it for null.
        CommonCallManager.get().callUi = this
        val freeCall = CommonCallManager.get().isFreeCall()
        val isStrategyCall = CommonCallManager.get().isStrategyCall()
        // Call type 2 skips the make-call view: the in-call layout is inflated at once and the
        // manager is asked to restore video. Any other value shows the make-call layout.
        if (callType == 2) {
            val contentView = layoutInflater.inflate(R.layout.layout_calling, null)
            callingHolder = CallingHolder(contentView)
            // -1 is MATCH_PARENT, so the inflated layout fills the root in both directions.
            viewBinding?.root?.addView(contentView, ConstraintLayout.LayoutParams(-1, -1))
            CommonCallManager.get().restoreVideo()
        } else {
            val contentView = layoutInflater.inflate(R.layout.layout_make_call, null)
            makeCallHolder = MakeCallHolder(contentView)
            viewBinding?.root?.addView(contentView, ConstraintLayout.LayoutParams(-1, -1))
            // A strategy call always shows the pick-up button. Otherwise it is hidden for free
            // calls, so a free non-strategy call shows only decline.
            if (isStrategyCall) {
                makeCallHolder?.binding?.llPickUp?.visibility = View.VISIBLE
            } else {
                makeCallHolder?.binding?.llPickUp?.visibility = if (freeCall) View.GONE else View.VISIBLE
            }
        }
    }

    override fun initData() {
        // 设置沉浸式状态栏
        val contentView = viewBinding?.root?.getChildAt(0)
        ImmersionBar.with(this)
            .statusBarDarkFont(true)
            .fitsSystemWindows(false)
            .titleBar(contentView)
            .keyboardEnable(true)
            .transparentStatusBar()
            .init()
        val channelId = CommonCallManager.get().currentChannel()
        val anchorId = CommonCallManager.get().anchorId
        // Channel and anchor id are read again from the manager, not carried over from initView.
        // With no presenter the join is skipped.
        presenter?.joinChatRoom(channelId, anchorId)
    }

    /**
     * The program message is sent first, then a localized confirmation text addressed to the
     * anchor.
     */
    override fun onPlaceOrderSuccess(anchorId: String, program: ProgramList) {
        presenter?.sendProgramMessage(program)
        presenter?.sendTextMessage(getString(R.string.program_place_order_success), anchorId)
    }

    override fun onPlaceOrderFailure(error: String?) {
        ToastHelper.getInstance().show(0, error)
    }

    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<String>,
        grantResults: IntArray
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        // EasyPermissions reads the result and calls onPermissionsGranted or onPermissionsDenied
        // on this activity.
        EasyPermissions.onRequestPermissionsResult(requestCode, permissions, grantResults, this)
    }

    /**
     * Granted and denied both call refreshCameraPermission, so the manager reads the camera state
     * again whatever the user chose, but only for this activity's request code.
     */
    override fun onPermissionsGranted(requestCode: Int, perms: MutableList<String>) {
        super.onPermissionsGranted(requestCode, perms)
        if (requestCode == permissionsCode) {
            if (perms.contains(Manifest.permission.CAMERA)) {
                CommonCallManager.get()
                    .refreshCameraPermission()
            }
        }
    }

    override fun onPermissionsDenied(requestCode: Int, perms: MutableList<String>) {
        super.onPermissionsDenied(requestCode, perms)
        if (requestCode == permissionsCode) {
            if (perms.contains(Manifest.permission.CAMERA)) {
                CommonCallManager.get()
                    .refreshCameraPermission()
            }
        }
    }

    /**
     * Returns the state from before any request. When either camera or audio is missing it returns
     * false and starts the request, whose answer arrives later through onPermissionsGranted or
     * onPermissionsDenied.
     */
    override fun askForCameraPermission(): Boolean {
        val hasCameraPermission = EasyPermissions.hasPermissions(
            this,
            Manifest.permission.CAMERA,
            Manifest.permission.RECORD_AUDIO
        )
        if (!hasCameraPermission) {
            EasyPermissions.requestPermissions(
                this, getString(R.string.str_permission_tips),
                permissionsCode, Manifest.permission.CAMERA,
                Manifest.permission.RECORD_AUDIO
            )
        }
        return hasCameraPermission
    }

    /**
     * Shows the wait countdown on the make-call view and does nothing once that holder is gone.
     * For example, waitTime 30 first shows "30s"; ticks start one second later and repeat every
     * second, and CountDownConsumer receives the holder and the starting value.
     */
    override fun connectWait(waitTime: Long) {
        // 呼叫等待倒计时
        this.runOnUiThread(Runnable {
            val holder = makeCallHolder
            if (holder != null) {
                holder.binding?.tvCountDown?.text = waitTime.toString() + "s"
                // Both branches disable decline at 0.3 alpha and hide the waiting text. They
                // differ only in that the pick-up button is hidden here when it was still showing.
                if (holder.binding?.llPickUp?.visibility != View.GONE) {
                    holder.binding?.llPickUp?.visibility = View.GONE
                    holder.binding?.llDecline?.isEnabled = false
                    holder.binding?.llDecline?.alpha = 0.3f
                    holder.binding?.tvWating?.hide()
                } else {
                    holder.binding?.llDecline?.isEnabled = false
                    holder.binding?.llDecline?.alpha = 0.3f
                    holder.binding?.tvWating?.hide()
                }
                // The subscription is stored on the holder so reset() can dispose it.
                // bindUntilEvent also ends it when the activity is destroyed.
                holder.subscription = Observable.interval(
                    1,
                    1,
                    TimeUnit.SECONDS
                )
                    .compose(bindUntilEvent<Long>(ActivityEvent.DESTROY))
                    .subscribeOn(Schedulers.from(ThreadPools.executor))
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(
                        CountDownConsumer(
                            holder,
                            waitTime, this@CallActivity
                        )
                    )

            }
        })
    }

    /**
     * Only a successful result changes state. The anchor's cached like flag is flipped, and a
     * LikeMessage goes out only when the flag turns on. The like button is hidden in both
     * directions.
     */
    override fun onLikeAnchor(result: Boolean) {
        if (result) {
            val anchorId = CommonCallManager.get().anchorId
            val anchorData: AnchorData? = CommonCallManager.get().getAnchorData(anchorId)
            val anchor = anchorData?.anchor
            if (anchor != null) {
                anchor.isLike_state = !anchor.isLike_state
                if (anchor.isLike_state) { // 喜欢
                    presenter?.sendLikeMessage(anchor.id.toString())
                }
            }
            val holder = callingHolder
            if (holder != null) {
                holder.binding?.likeImg?.visibility = ImageView.INVISIBLE
            }
        }
    }

    /**
     * Ignores null data and a missing make-call holder. The name, formatted age, avatar, blurred
     * background, flag and country name all come from data.anchor, and any of them can be null.
     */
    override fun updateUserInfo(data: AnchorData?) {
        runOnUiThread(Runnable {
            val holder = makeCallHolder
            if (holder != null && data != null) {
                isLoadUserInfo = true
                holder.binding?.tvRemoteName?.text = data.anchor?.nickname
                holder.binding?.tvRemoteAge?.text = AgeFormatter.format(data.anchor?.birthday)
                ImageLoader.loadAvatar(
                    viewBinding?.root?.context,
                    data.anchor?.avatar, makeCallHolder?.binding?.ivRemoteAvatar
                )
                // Set after the avatar load and before the background load, so the blur transform
                // (50, 3) is in place when the same avatar is loaded into remoteImg.
                ImageLoader.options = ImageOptions.bitmapTransform(BlurTransformation(50, 3))
                ImageLoader.load(
                    viewBinding?.root?.context,
                    data.anchor?.avatar, makeCallHolder?.binding?.remoteImg
                )
                makeCallHolder?.binding?.ivCountry?.let {
                    CountryFlagLoader.load(it, data.anchor?.country_icon)
                }
                holder.binding?.tvCountryName?.text = data.anchor?.location?.country_name
            }

        })


    }

    /**
     * Switches from the make-call view to the in-call view. reset() disposes the countdown before
     * the old view is removed, and then the calling layout is inflated full size.
     */
    override fun startCall() {

        runOnUiThread(Runnable {
            makeCallHolder?.reset()
            viewBinding?.root?.removeView(makeCallHolder?.binding?.root)
            val contentView = layoutInflater.inflate(R.layout.layout_calling, null)
            callingHolder = CallingHolder(contentView)
            viewBinding?.root?.addView(contentView, ConstraintLayout.LayoutParams(-1, -1))
            // 设置点赞视图显示状态
            val anchorId = CommonCallManager.get().anchorId
            val anchorData = CommonCallManager.get().getAnchorData(anchorId)
            val anchor = anchorData?.anchor
            if (anchor != null) {
                // The like bar shows only when compareVersion against "1.1.0" is positive. The
                // like image is hidden when the anchor is already liked, so a liked anchor cannot
                // be liked again from here.
                val showLikeView = ServiceUtils.compareVersion(anchor.version, "1.1.0") > 0
                callingHolder?.binding?.llBtnBottom?.visibility =
                    if (showLikeView) View.VISIBLE else View.GONE
                Log.i("[ CallActivity ]", "isLike_state:${anchor.isLike_state}")
                val holder = callingHolder
                if (holder != null) {
                    holder.binding?.likeImg?.visibility =
                        if (anchor.isLike_state) ImageView.INVISIBLE else ImageView.VISIBLE
                }
            }
            // The presenter is told to start only after the in-call view exists, so callbacks such
            // as setupRemoteView find callingHolder set.
            presenter?.startCall()
            // Camera, audio and BLUETOOTH_CONNECT are checked together. If any one is missing, all
            // three are requested under the shared code, and the callbacks then refresh the camera
            // state.
            if (!EasyPermissions.hasPermissions(
                    this,
                    Manifest.permission.CAMERA,
                    Manifest.permission.RECORD_AUDIO,
                    Manifest.permission.BLUETOOTH_CONNECT
                )
            ) {
                EasyPermissions.requestPermissions(
                    this, getString(R.string.str_permission_tips),
                    permissionsCode, Manifest.permission.CAMERA,
                    Manifest.permission.RECORD_AUDIO,
                    Manifest.permission.BLUETOOTH_CONNECT
                )
            }

        })


    }

    /**
     * The finish screen opens only when processCall is true. The start time falls back to 0 when
     * the manager has no callInfo. The activity closes in every case, after any shared-element
     * transition.
     */
    override fun callFinish(processCall: Boolean, isRealCall: Boolean) {
        runOnUiThread(Runnable {
            if (processCall) {
                VideoFinishActivity.start(
                    this,
                    CommonCallManager.get().currentChannel(),
                    CommonCallManager.get().anchorId,
                    deductionType,
                    CommonCallManager.get().callInfo?.startTime ?: 0L,
                    CommonCallManager.get().isFreeCall()
                )
            }
            supportFinishAfterTransition()
        })
    }


    /**
     * Audio is muted unless voice is true. The player is set up with the url and caching on,
     * starts playing, and then gets global render and show types from GSYVideoType. Nothing
     * happens before the in-call view exists.
     */
    override fun playFakeVideo(url: String?, voice: Boolean) {
        runOnUiThread(Runnable {
            val holder = callingHolder
            if (holder != null) {
                Log.i("CallManager", "playVideo url:$url")
                Log.i("CallManager", "playVideo voice:$voice")
                AudioHelper.getInstance().setMuted(!voice)
                holder.binding?.videoPlayer?.tag = 0
                holder.binding?.videoPlayer?.setUp(url, true, "")
                holder.binding?.videoPlayer?.startPlayLogic()
                GSYVideoType.setRenderType(2)
                GSYVideoType.setShowType(4)
            }
        })
    }

    /**
     * Hides the keyboard, mutes playback and puts a BlurFilter on the player before the VIP charge
     * dialog opens. VipChargeCallback receives this activity to handle the dialog's outcome.
     */
    fun blurredFakeVideo() {
        runOnUiThread(Runnable {
            val holder = callingHolder
            if (holder != null) {
                holder.hideKeyboard()
                AudioHelper.getInstance().setMuted(true)
                holder.binding?.videoPlayer?.setEffectFilter(BlurFilter())
                StoreServiceProvider.showVipChargeDialog(
                    this,
                    12,
                    VipChargeCallback(this)
                )
            }
        })
    }

    override fun onSendMsgSuccess(message: ChannelMessage) {
        runOnUiThread(Runnable {
            callingHolder?.handleMessage(message)
        })
    }

    /**
     * A plain TextureView is used while RtcManager is not initialised; otherwise the engine
     * creates one. Either view is added to flRemoteView and bound to the given uid.
     */
    override fun setupRemoteView(uid: Int) {
        runOnUiThread(Runnable {
            val textureView =
                if (!RtcManager.get().isInit) TextureView(this@CallActivity) else RtcEngine.CreateTextureView(
                    this@CallActivity
                )
            callingHolder?.binding?.flRemoteView?.addView(textureView)
            RtcManager.get().setupRemoteVideo(
                textureView, uid
            )
        })
    }

    /**
     * Runs only with camera permission, so without it the local preview stays empty. The layout is
     * cleared, a full-size texture view at elevation 10 is added, and callTimeTv is added again at
     * elevation 11 so the call time is drawn above the preview.
     */
    override fun setupLocalView(uid: Int) {
        runOnUiThread(Runnable {
            if (EasyPermissions.hasPermissions(this, Manifest.permission.CAMERA)) {
                Log.i("onPermissionsGranted", "setupLocalView loadLocalView")
                callingHolder?.binding?.localViewLayout?.removeAllViews()
                val textureView =
                    if (!RtcManager.get().isInit) TextureView(this@CallActivity) else RtcEngine.CreateTextureView(
                        this@CallActivity
                    )
                val params =
                    FrameLayout.LayoutParams(
                        -1,
                        -1
                    )
                textureView?.elevation = 10F
                textureView?.layoutParams = params
                callingHolder?.binding?.localViewLayout?.addView(textureView)
                callingHolder?.binding?.callTimeTv?.elevation = 11F
                callingHolder?.binding?.localViewLayout?.addView(callingHolder?.binding?.callTimeTv)

                RtcManager.get().apply {
                    setupLocalVideo(textureView, uid)
                }
            }
        })

    }

    /**
     * The free-time banner is hidden when the call is not free or duration is past freeLeftSecond.
     * For example, with freeLeftSecond 60, duration 45 shows formatTime(15000) as time left,
     * duration 60 shows zero, and duration 61 plays the exit animation once and sets the banner to
     * INVISIBLE.
     */
    override fun updateCallDuration(duration: Long, freeCall: Boolean, freeLeftSecond: Int) {
        runOnUiThread(Runnable {
            val holder = callingHolder
            if (holder != null) {
                val viewVisibility = holder.binding?.freeTimeLayout?.visibility
                val hide = !freeCall || duration > freeLeftSecond
                if (hide && (viewVisibility != null && viewVisibility == View.VISIBLE)) {
                    val exitAnim = AnimationUtils.loadAnimation(
                        this@CallActivity,
                        R.anim.anim_out
                    )
                    holder.binding?.freeTimeLayout?.startAnimation(exitAnim)
                    holder.binding?.freeTimeLayout?.visibility = View.INVISIBLE
                }
                // Becomes visible again only from a state that is not VISIBLE, so repeated ticks
                // do not keep resetting it.
                if (!hide && (viewVisibility == null || viewVisibility != View.VISIBLE)) {
                    holder.binding?.freeTimeLayout?.visibility = View.VISIBLE
                }
                if (!hide) {
                    val time = DateUtils.formatTime((freeLeftSecond - duration) * 1000)
                    holder.binding?.tvLeftTime?.text =
                        getString(R.string.video_time_remaining, time)
                }

                // The call clock updates on every tick whether or not the banner shows. Seconds
                // are turned into milliseconds for formatTime.
                holder.binding?.callTimeTv?.text = DateUtils.formatTime(duration * 1000)

            }

            // Only the tick with duration 1 checks the camera. When permission is missing, a toast
            // message goes to the anchor once, at the start of the call.
            if (duration == 1L) {
                if (!hasCameraPermission()) {
                    val anchorId = CommonCallManager.get().anchorId
                    presenter?.sendToastMessageText(
                        getString(R.string.send_no_camera_permission),
                        anchorId
                    )
                }
            }

        })
    }

    /**
     * Reads the shared pay event, sets the order source and the current anchor id as a string, and
     * writes it back, so values set earlier on other fields are kept.
     */
    fun setPaySource(source: String) {
        val payEvent = getPayEventValue()
        payEvent.order_source = source
        payEvent.anchor_id = CommonCallManager.get().anchorId.toString()
        setPayEventValue(payEvent)
    }

    /**
     * If the lagging uid equals this user's id, the toast says the user's own network is lagging;
     * any other uid gets the anchor message.
     */
    override fun networkBad(uid: Int) {
        runOnUiThread(Runnable {
            ToastHelper.getInstance().show(
                if (uid == UserSession.getInstance().userId.toInt()) R.string.network_lagging
                else R.string.anchor_network_lagging
            )
        })
    }

    fun cancelTimer() {

    }

    private fun hasCameraPermission(): Boolean =
        EasyPermissions.hasPermissions(this, Manifest.permission.CAMERA)


    /**
     * On show, a ShowMessageBox built with the calling holder runs on the UI thread, and only
     * while that holder exists. On hide, the holder's hideKeyboard closes the input.
     */
    override fun keyboardHideAndShow(show: Boolean) {
        if (show) {
            // 键盘显示
            val holder = callingHolder
            if (holder != null) {
                runOnUiThread(
                    com.applovin.exoplayer2.d.ShowMessageBox(
                        5,
                        holder,
                        this
                    )
                )
            }
        } else {
            callingHolder?.hideKeyboard()
        }
    }

    fun anchorBusy() {

    }

    /**
     * Null messages are dropped. Others go through runReceiveFakeMessage, which hands them to the
     * same handleMessage path as real channel messages.
     */
    override fun receiveFakeMessage(message: ChannelMessage?) {
        runOnUiThread(Runnable {
            if (message != null) {
                runReceiveFakeMessage(message, this)
            }
        })

    }

    /**
     * The SparseArray is replaced with a new, empty one on every call, even when the list is null.
     */
    override fun onProgramList(list: List<ProgramList>?) {
        countDownMap = SparseArray()
        if (list != null) {
            programList = list
        }
    }

    /**
     * Received channel messages use the same handler as onSendMsgSuccess, so the user's own sent
     * messages and incoming ones are shown the same way.
     */
    override fun onReceiveChannelMsg(message: ChannelMessage) {
        runOnUiThread(Runnable {
            callingHolder?.handleMessage(message)
        })
    }

    /**
     * Delivered on the main thread. Only the "accept_call_failed" action does anything: it exits
     * the call with a reason string and false.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onReceiveEvent(event: EventMessage) {
        Log.d("TAG", "onReceiveEvent: " + event.action)
        if (event.action == "accept_call_failed") {
            CommonCallManager.get().exitCall("同意接口失败", false)
        }
    }


    /**
     * The banner is hidden, given a click handler and then shown with the new info. A click logs
     * an analytics event and opens the super-like dialog through runReceiveBroadInfo.
     */
    override fun onReceiveBroadInfo(info: MutableList<BroadcastInfo>) {
        callingHolder?.binding?.broadcastView?.hide()
        callingHolder?.binding?.broadcastView?.setOnClickListener {
            runReceiveBroadInfo(this@CallActivity, it)
        }
        callingHolder?.binding?.broadcastView?.showBroadcast(
            true,
            R.color.white, info
        ) { }

    }


    /**
     * Only giftCount and giftBean are used here. The gift is shown with the same animation path as
     * a received GiftMessage.
     */
    override fun onSendGiftSuccess(
        balance: Int,
        toId: String?,
        giftCount: Int,
        giftBean: GiftsBean?
    ) {
        runOnUiThread(Runnable {

            callingHolder?.showGift(giftCount, giftBean)
        })
    }

    /**
     * On ACTION_DOWN above the top of the message box, a visible box is closed along with the
     * keyboard. The event always goes on to super, so the touch still reaches the view under it.
     */
    override fun dispatchTouchEvent(ev: MotionEvent?): Boolean {
        if (ev?.action == MotionEvent.ACTION_DOWN) {
            val editTextTop = callingHolder?.binding?.llMessageBox?.top
            if (editTextTop != null && ev.y < editTextTop) {
                val messageBox = callingHolder?.binding?.llMessageBox
                if (messageBox?.visibility == View.VISIBLE) {
                    callingHolder?.hideKeyboard()
                }
            }
        }
        return super.dispatchTouchEvent(ev)
    }


    /**
     * The player listener is cleared before release, so release-time events do not reach
     * CallVideoPlayerListener. The video views are removed, the gift layout and the chat dismiss
     * task are stopped, and the countdown is disposed through reset() before super runs.
     */
    override fun onDestroy() {
        callingHolder?.binding?.videoPlayer?.setPlayerListener(null)
        callingHolder?.binding?.videoPlayer?.release()
        callingHolder?.binding?.flRemoteView?.removeAllViews()
        callingHolder?.binding?.localViewLayout?.removeAllViews()
        callingHolder?.binding?.giftLayout?.destroy() // 释放礼物显示线程池
        callingHolder?.chatAdapter?.stopDismissMessageTask()
        makeCallHolder?.reset()
        cancelTimer()
        super.onDestroy()
    }

    /**
     * Back is ignored and super is not called, so the back key neither finishes nor leaves this
     * screen. Leaving goes through decline, close or minimize.
     */
    override fun onBackPressed() {

    }


    /**
     * Holds the make-call layout. Its init sets the decline, minimize and pick-up click handlers
     * and starts the incoming-call Lottie animation. connectWait stores the countdown in
     * subscription, and reset() undoes what connectWait changed.
     */
    inner class MakeCallHolder(contentView: View?) {

        var binding: LayoutMakeCallBinding? = contentView?.let { LayoutMakeCallBinding.bind(it) }
        var subscription: Disposable? = null

        init {
            binding?.llDecline?.setOnClickListener(
                CallClickListener(
                    3,
                    this@CallActivity, this
                )
            )
            binding?.ivMini?.setOnClickListener(ActivityClickListener(this@CallActivity, 16))
            binding?.llPickUp?.setOnClickListener(ChatClickListener(this@CallActivity, 18))
            binding?.lottieView?.setAnimation("lottie/lottie_receive_call.json")
            binding?.lottieView?.playAnimation()
        }

        /**
         * Disposes the countdown and brings back the starting look: animation cleared, countdown
         * text empty, pick-up visible, decline enabled at full alpha. It is safe to call when no
         * countdown was started.
         */
        fun reset() {
            subscription?.dispose()
            binding?.lottieView?.clearAnimation()
            binding?.tvCountDown?.text = ""
            binding?.llPickUp?.visibility = View.VISIBLE
            binding?.llDecline?.isEnabled = true
            binding?.llDecline?.alpha = 1f
        }
    }


    /**
     * Holds the in-call layout and its views' helpers. Most helpers are lazy, so they are built on
     * first use after binding exists. handleMessage, showGift and hideKeyboard are called from the
     * activity's callbacks and from the click handlers set in init.
     */
    inner class CallingHolder(contentView: View?) {
        var binding: LayoutCallingBinding? = contentView?.let { LayoutCallingBinding.bind(it) }
        val activity: CallActivity
            get() = this@CallActivity
        private val gson: Gson by lazy {
            Gson()
        }

        val chatAdapter: VideoChatAdapter by lazy {
            VideoChatAdapter(binding?.root?.context)
        }

        /**
         * Built on first use. binding and etMessageInput must be non-null by then, or the `!!`
         * throws.
         */
        val emojiPopup: EmojiPopup by lazy {
            EmojiPopup.Builder.fromRootView(binding?.root!!)
                .build(binding?.etMessageInput!!)
        }

        private val gsyVideoOptionBuilder: VideoOptionBuilder by lazy {
            VideoOptionBuilder()
                .setIsTouchWiget(false)
                .setLooping(true)
                .setVideoTitle("title")
                .setCacheWithPlay(true)
                .setRotateViewAuto(true)
                .setLockLand(true)
                .setPlayTag("CallActivity")
                .setShowFullAnimation(true)
                .setNeedLockFull(false)
                .setPlayPosition(0)
                .setStartAfterPrepared(false)
        }

        /**
         * Slides the send-like layout from -200 to 1 pixels on X. It is created once and then
         * reused, so later setup changes apply to the same animator.
         */
        val sendLikeAnim: ObjectAnimator by lazy {
            ObjectAnimator.ofFloat(
                binding?.sendLikeLayout!!, "translationX",
                -200f, 1f
            )
        }

        val receiveLikeAnim: ObjectAnimator by lazy {
            ObjectAnimator.ofFloat(
                binding?.receiveLikeLayout!!, "translationX",
                -200f, 1f
            )
        }
        val sendProgramAnim: ObjectAnimator by lazy {
            ObjectAnimator.ofFloat(
                binding?.cslProgramLayout!!, "translationX",
                -200f, 1f
            )
        }

        /**
         * The adapter is attached before its dismiss task starts, and onDestroy stops that task.
         * The mic starts activated, the camera toggle unselected, and the program button is hidden
         * for user type 4.
         */
        init {
            binding?.giftLayout?.setGiftAdapter(GiftAdapter())
            binding?.chatRecyclerView?.layoutManager = LinearLayoutManager(binding?.root?.context)
            binding?.chatRecyclerView?.adapter = chatAdapter
            chatAdapter.startDismissMessageTask()
            binding?.flMike?.isActivated = true
            binding?.flCloseCarmer?.isSelected = false
            binding?.ivVideoProgram?.visibility =
                if (UserSession.getInstance().userType == 4) View.GONE else View.VISIBLE
            // The program guide dialog is asked for, with false, each time an in-call holder is
            // built.
            ProgramProvider.showProgramGuideDialog(this@CallActivity, false)
            binding?.videoPlayer?.setPlayerListener(CallVideoPlayerListener(this, this@CallActivity))
            binding?.ivCallClose?.setOnClickListener(
                CallCloseClickListener(
                    6,
                    this@CallActivity, this
                )
            )
            binding?.ivCallReport?.setOnClickListener(
                com.applovin.impl.mediation.debugger.ui.a.m_2(this, 14)
            )
            binding?.tvLeftTimePay?.setOnClickListener(PayClickListener(3))
            binding?.llMessageBox?.setOnClickListener(
                com.applovin.impl.adview.activity.b.h_2(
                    this,
                    10
                )
            )
            binding?.ivVideoGift?.setOnClickListener(
                GiftClickListener(
                    2,
                    this, this@CallActivity
                )
            )
            binding?.flSwitchCamera?.setOnClickListener(SwitchCameraClickListener())
            binding?.flCloseCarmer?.setOnClickListener(
                CallCameraClickListener(
                    1,
                    this, this@CallActivity
                )
            )
            binding?.flMike?.setOnClickListener(
                com.applovin.impl.mediation.debugger.ui.testmode.MicClickListener(this, 18)
            )
            binding?.ivMessageEmoji?.setOnClickListener(
                com.applovin.impl.mediation.debugger.ui.testmode.EmojiClickListener(this, 15)
            )
            binding?.ivMessageEmojiOuter?.setOnClickListener(
                com.applovin.impl.mediation.debugger.ui.testmode.EmojiOuterClickListener(
                    this,
                    14
                )
            )
            binding?.etMessageInputOuter?.setOnClickListener(
                ViewActionClickListener(
                    this,
                    17
                )
            )
            binding?.etMessageInput?.setOnClickListener(
                CallClickListener(
                    2,
                    this, this@CallActivity
                )
            )
            binding?.etMessageInput?.addTextChangedListener(
                InputTextWatcher(
                    this
                )
            )
            binding?.ivMessageSend?.setOnClickListener(
                CallMessageClickListener(
                    2,
                    this, this@CallActivity
                )
            )
            binding?.likeImg?.setOnClickListener(LikeClickListener(this, this@CallActivity))
            binding?.ivVideoProgram?.setOnClickListener(
                ProgramClickListener(
                    2,
                    this@CallActivity, this
                )
            )
        }

        /**
         * Dispatches on the message content's type, and types not listed here are ignored. A
         * gift's JSON is parsed into a GiftsBean; a parse error is printed and leaves gift null,
         * so no gift is shown. Text and program messages go into the chat list, which scrolls to
         * the new last item.
         */
        fun handleMessage(message: ChannelMessage) {
            val content = message.content
            if (content is GiftMessage) {
                val gift = content.toJson()
                    ?.run {
                        try {
                            GsonUtils.gson.fromJson(toString(), GiftsBean::class.java)
                        } catch (e: Exception) {
                            e.printStackTrace()
                            null
                        }
                    }
                if (gift != null) {
                    showGift(content.count, gift)
                }
            } else if (content is ToastMessage) {
                ToastHelper.getInstance().show(0, content.message_content)
            } else if (content is LikeMessage) {
                // Likes from other users slide the receive-like layout in over 300 ms with a
                // linear curve, play once, and are hidden again by HideLikeRunnable after 3.5 s.
                if (message.senderId == UserSession.getInstance().userId) return // 本人点赞在onLikeAnchor中处理
                binding?.receiveLikeLayout?.visibility = View.VISIBLE
                receiveLikeAnim.duration = 300 // 动画持续时间
                receiveLikeAnim.repeatCount = 0
                receiveLikeAnim.interpolator = LinearInterpolator()
                receiveLikeAnim.start()
                binding?.receiveLikeLayout?.postDelayed(HideLikeRunnable(this, 0), 3500)
            } else if (content is TextMessage) {
                chatAdapter.add(message)
                binding?.chatRecyclerView?.smoothScrollToPosition(
                    chatAdapter.getItemCount() - 1
                )
            } else if (content is ProgramMessage) {
                chatAdapter.add(message)
                binding?.chatRecyclerView?.smoothScrollToPosition(
                    chatAdapter.getItemCount() - 1
                )
            }

        }


        /**
         * Closes what is open over the video: the keyboard and the message box.
         */
        fun hideMenu() {
            hideKeyboard()
        }

        /**
         * Hides the soft keyboard for etMessageInput, then runs HideMessageBox on the UI thread,
         * so both keyboard and box close together.
         */
        fun hideKeyboard() {
            KeyboardUtils.hideSoftInput(
                this@CallActivity,
                binding?.etMessageInput
            )
            this@CallActivity.runOnUiThread(androidx.activity.HideMessageBox(this, 10))
        }


        /**
         * Stay time is the gift's dynamic stay_time in seconds when it is above 3, otherwise 3000
         * ms. For example, 5 gives 5000 and 2 gives 3000, as does a gift with no dynamic. A null
         * bean shows nothing. The item carries the current user's id and the gift count.
         */
        fun showGift(giftCount: Int, bean: GiftsBean?) {
            val stayTime =
                if (bean?.dynamic != null && bean.dynamic!!.stay_time > 3) (bean.dynamic!!.stay_time * 1000).toLong() else 3000L
            if (bean != null) {
                val gift = GiftBasketItem(
                    Integer.parseInt(UserSession.getInstance().userId),
                    bean.id, bean.mid_pic,
                    stayTime
                )
                gift.count = giftCount
                binding?.giftLayout?.putGift(gift)
            }
        }
    }


    /**
     * Links the overlay-settings screen opened by showSuspendPermissionDialog back to miniCall in
     * onActivityResult.
     */
    private val REQUEST_SUSPEND_CODE = 0x1825

    /**
     * 缩小通话页面
     */
    fun miniCall(hasRequestPermission: Boolean) {
        // Reads the overlay permission in a way that depends on the API level. Below M,
        // AppOpsManager is reached by reflection, and any exception leaves isMiniScreen false.
        // From M to N, Settings.canDrawOverlays is used. From O, checkOpNoThrow with
        // OPSTR_SYSTEM_ALERT_WINDOW for the calling uid is used.
        var isMiniScreen = false
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M) {
            try {
                val contextClass = Class.forName("android.content.Context")
                val APP_OPS_SERVICE_FIELD = contextClass.getDeclaredField("APP_OPS_SERVICE")
                APP_OPS_SERVICE_FIELD.isAccessible = true
                // APP_OPS_SERVICE is a static field, so the object passed to get() is not used as
                // an instance.
                val aops = APP_OPS_SERVICE_FIELD.get(contextClass)
                if (aops is String) {
                    val getSystemService = contextClass.getMethod("getSystemService", String::class.java)
                    val mAppOpsManager = getSystemService.invoke(this, aops)
                    val appOpsManagerClass =
                        Class.forName("android.app.AppOpsManager")
                    val MODE_ALLOWED_FIELD = appOpsManagerClass.getDeclaredField("MODE_ALLOWED")
                    MODE_ALLOWED_FIELD.isAccessible = true
                    val checkOp =
                        appOpsManagerClass.getMethod(
                            "checkOp",
                            Int::class.java,
                            Int::class.java,
                            String::class.java
                        )
                    val result = checkOp.invoke(
                        mAppOpsManager, 24,
                        Binder.getCallingUid(), packageName
                    ) as Int
                    // The op result is compared with MODE_ALLOWED read by reflection; any other
                    // mode leaves isMiniScreen false.
                    if (result == MODE_ALLOWED_FIELD.getInt(appOpsManagerClass)) {
                        isMiniScreen = true
                    }
                }
            } catch (e: Exception) {
            }
        } else if (Build.VERSION.SDK_INT < Build.VERSION_CODES.O) {
            Log.i("DangerPermission", "else :" + Settings.canDrawOverlays(this))
            isMiniScreen = Settings.canDrawOverlays(this)
        } else {
            val mAppOpsManager =
                getSystemService(Context.APP_OPS_SERVICE) as AppOpsManager?
            if (mAppOpsManager != null) {
                val mode = mAppOpsManager.checkOpNoThrow(
                    AppOpsManager.OPSTR_SYSTEM_ALERT_WINDOW,
                    Binder.getCallingUid(), packageName
                )
                Log.i("DangerPermission", "mode:$mode")
                isMiniScreen = mode == AppOpsManager.MODE_ALLOWED
            }
        }
        // If allowed, the call is marked minimized and this activity finishes in either branch.
        // The suspend view and `onCallRejected` run only when the suspend view is not showing.
        if (isMiniScreen) {
            CallMiniHelper.isMinimized = true
            if (CallMiniHelper.getShowSuspendView().value != true) {
                CallMiniHelper.getShowSuspendView().value = true
                CommonCallManager.get().onCallRejected()
            }
            finish()
        } else {
            // hasRequestPermission is true when coming back from settings, so a permission that is
            // still denied does not open the dialog again and start a loop.
            if (!hasRequestPermission) {
                showSuspendPermissionDialog()
            }
        }
    }

    /**
     * Confirm opens the overlay permission settings. From O the intent has no package data, and on
     * M to N it is aimed at this package. Below M, confirm starts nothing.
     */
    private fun showSuspendPermissionDialog() {
        val message = getString(R.string.str_float_permission_tip)
        val cancelText = getString(R.string.cancel)
        val confirmText = getString(R.string.go_to)
        val dialog = AppAlertDialog()
        dialog.setOnButtonClickListener {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                startActivityForResult(
                    Intent("android.settings.action.MANAGE_OVERLAY_PERMISSION"),
                    REQUEST_SUSPEND_CODE
                )
            } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                val intent = Intent("android.settings.action.MANAGE_OVERLAY_PERMISSION")
                intent.data = Uri.parse("package:$packageName")
                startActivityForResult(intent, REQUEST_SUSPEND_CODE)
            }
        }
        val args = bundleOf(
            "message" to message,
            "cancelText" to cancelText,
            "confirmText" to confirmText
        )
        // The dialog gets its texts through arguments under the keys "message", "cancelText" and
        // "confirmText".
        dialog.showDialog(this, args)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // resultCode is not checked. miniCall reads the permission again itself, and passing true
        // stops it from reopening the dialog.
        if (requestCode == REQUEST_SUSPEND_CODE) {
            miniCall(true)
        }
    }

    companion object {
        /** Shows one of a strategy call's recorded chat lines. */
        @JvmStatic
        fun runReceiveFakeMessage(message: ChannelMessage, activity: CallActivity) {
            // Does nothing while the in-call view does not exist.
            activity.callingHolder?.handleMessage(message)
        }

        /** The running-light banner was clicked: logs it and opens the super-like dialog. */
        @JvmStatic
        fun runReceiveBroadInfo(activity: CallActivity, view: View) {
            // The event carries the source page, then the super-like dialog is shown over this
            // activity. The clicked view is not used.
            mutableMapOf(
                "source_page" to "video_call_page"
            ).apply {
                Analytics.logEvent("click_running_light", this)
            }
            HomeServiceProvider.showSuperLikeDialog(activity)
        }
    }

}

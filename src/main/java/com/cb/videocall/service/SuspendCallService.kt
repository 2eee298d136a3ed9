/*
 * Runs a foreground service during a call and drives a floating overlay from the minimise flag.
 * onCreate registers two forever observers: one maps the flag to showSmallWindow or
 * removeSmallWindow, and the other clears the flag whenever the call-status data emits.
 * onStartCommand posts the ongoing notification and moves the service to the foreground. onDestroy
 * unregisters both observers before taking the overlay away. smallWindow is the only state, and it
 * records whether the overlay is currently attached.
 */
package com.cb.videocall.service

import android.app.Service
import android.content.Intent
import android.graphics.PixelFormat
import android.os.Build
import android.os.IBinder
import android.view.Gravity
import android.view.View
import android.view.WindowManager
import androidx.core.app.NotificationCompat
import androidx.lifecycle.Observer
import com.cb.rtc.RtcManager
import com.cb.videocall.CallMiniHelper
import com.cb.videocall.CallNotificationUtils
import com.cb.videocall.CommonCallManager
import com.cb.videocall.R
import io.agora.rtc.RtcEngine

/**
 * Keeps the app in the foreground, with an ongoing notification, while a call is on. While the
 * call is minimised (showSuspendView), it shows the call's small window over other apps; the end of a
 * minimised call (callStatusData) takes it away.
 */
class SuspendCallService : Service() {
    /**
     * Non-null exactly while the overlay view is attached to the WindowManager.
     */
    private var smallWindow: View? = null
    private val suspendViewObserver = Observer<Boolean> { show -> if (show) showSmallWindow() else removeSmallWindow() }
    /**
     * Any emitted value, whatever its content, sets the minimise flag to false.
     */
    private val callEndObserver = Observer<Any> { CallMiniHelper.getShowSuspendView().value = false }

    /**
     * Returns null, so the service can be started but not bound.
     */
    override fun onBind(intent: Intent?): IBinder? = null

    override fun onCreate() {
        super.onCreate()
        // observeForever ignores lifecycles, so both stay registered until onDestroy; LiveData
        // hands an already set value to an observer as it registers, so either observer can fire
        // during onCreate.
        CallMiniHelper.callStatusData.value.observeForever(callEndObserver)
        CallMiniHelper.getShowSuspendView().observeForever(suspendViewObserver)
    }

    override fun onStartCommand(intent: Intent?, flags: Int, startId: Int): Int {
        CallNotificationUtils.instance
        // The notification uses the "call" channel id, and setOngoing keeps the user from swiping
        // it away.
        val notification = NotificationCompat.Builder(this, "call")
            .setSmallIcon(android.R.drawable.sym_call_incoming)
            .setContentTitle(getString(R.string.call_in_progress))
            .setOngoing(true)
            .build()
        // Each start command reposts under the same id, replacing the earlier notification;
        // START_NOT_STICKY keeps the system from recreating the service after it is killed.
        startForeground(NOTIFICATION_ID, notification)
        return START_NOT_STICKY
    }

    /** The remote video in a small window; a tap brings the call screen back. */
    private fun showSmallWindow() {
        // Stops a repeated true value from adding a second overlay.
        if (smallWindow != null) return
        val video = RtcEngine.CreateTextureView(this)
        // remoteUid is read when the window is shown, so the video follows the uid current at that
        // moment.
        RtcManager.get().setupRemoteVideo(video, CommonCallManager.get().remoteUid)
        video.setOnClickListener { CallMiniHelper.dismissMiniCall() }
        // The window is 120dp wide with a 9:16 shape: at density 3.0 it is 360px wide and 360*16/9
        // = 640px tall.
        val width = (120 * resources.displayMetrics.density).toInt()
        // TYPE_APPLICATION_OVERLAY exists from API 26; older releases use TYPE_PHONE. Both need
        // the draw-over-other-apps permission, or addView throws.
        val type = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) WindowManager.LayoutParams.TYPE_APPLICATION_OVERLAY
            else @Suppress("DEPRECATION") WindowManager.LayoutParams.TYPE_PHONE
        // FLAG_NOT_FOCUSABLE leaves key input to the app underneath, while taps on the window
        // still reach the click listener.
        val params = WindowManager.LayoutParams(width, width * 16 / 9, type,
            WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE, PixelFormat.TRANSLUCENT)
        // Pins the window to the top corner on the end side, which follows layout direction.
        params.gravity = Gravity.TOP or Gravity.END
        (getSystemService(WINDOW_SERVICE) as WindowManager).addView(video, params)
        smallWindow = video
    }

    private fun removeSmallWindow() {
        // Removes the view only if one is attached; clearing the field afterwards lets a later
        // show add it again.
        smallWindow?.let { (getSystemService(WINDOW_SERVICE) as WindowManager).removeView(it) }
        smallWindow = null
    }

    /**
     * Observers are removed first, so a late flag change cannot add the overlay again after it has
     * been taken away.
     */
    override fun onDestroy() {
        CallMiniHelper.callStatusData.value.removeObserver(callEndObserver)
        CallMiniHelper.getShowSuspendView().removeObserver(suspendViewObserver)
        removeSmallWindow()
        super.onDestroy()
    }

    companion object {
        /**
         * startForeground needs a non-zero id.
         */
        private const val NOTIFICATION_ID = 0x1104
    }
}

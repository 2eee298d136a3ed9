package com.cb.videocall.service

import android.app.Service
import android.content.Intent
import android.os.IBinder
import androidx.core.app.NotificationCompat
import com.cb.videocall.CallNotificationUtils
import com.cb.videocall.R

/**
 * Keeps the app in the foreground, with an ongoing notification, while a call is on.
 */
class SuspendCallService : Service() {

    override fun onBind(intent: Intent?): IBinder? = null

    override fun onStartCommand(intent: Intent?, flags: Int, startId: Int): Int {
        CallNotificationUtils.instance
        val notification = NotificationCompat.Builder(this, "call")
            .setSmallIcon(android.R.drawable.sym_call_incoming)
            .setContentTitle(getString(R.string.call_in_progress))
            .setOngoing(true)
            .build()
        startForeground(NOTIFICATION_ID, notification)
        return START_NOT_STICKY
    }

    companion object {
        private const val NOTIFICATION_ID = 0x1104
    }
}

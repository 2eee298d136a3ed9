package com.applovin.impl.sdk

import android.content.Intent
import app.media.picker.AppContext
import com.cb.videocall.service.SuspendCallService

/**
 * Posted by CommonCallManager.onCallEnded ([kind] 1): stops the call's foreground service.
 */
class StopServiceTask(@JvmField val kind: Int) : Runnable {
    override fun run() {
        AppContext.context.stopService(Intent(AppContext.context, SuspendCallService::class.java))
    }
}

package com.applovin.impl.sdk

import android.content.Intent
import app.media.picker.AppContext
import com.cb.videocall.service.SuspendCallService

/**
 * Posted by CommonCallManager.onCallEnded ([b] 1): stops the call's foreground service.
 */
class q0_2(@JvmField val b: Int) : Runnable {
    override fun run() {
        AppContext.context.stopService(Intent(AppContext.context, SuspendCallService::class.java))
    }
}

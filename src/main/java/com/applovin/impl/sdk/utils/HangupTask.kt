package com.applovin.impl.sdk.utils

import com.cb.call.CallManager

/**
 * Posted by CommonCallManager.onRemoteHangup: the other side left the call with [code].
 */
class HangupTask(@JvmField val code: String?, @JvmField val manager: CallManager) : Runnable {
    override fun run() {
        manager.exitCall("对方挂断:$code", true)
    }
}

package com.applovin.impl.sdk.utils

import com.cb.call.CallManager

/**
 * Posted by CommonCallManager.onRemoteHangup: the other side left the call with [c].
 */
class j0_2(@JvmField val c: String?, @JvmField val b: CallManager) : Runnable {
    override fun run() {
        b.exitCall("对方挂断:$c", true)
    }
}

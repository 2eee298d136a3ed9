package com.applovin.impl.mediation.debugger.ui.testmode

import android.view.View
import com.cb.rtc.RtcManager
import com.cb.videocall.activity.CallActivity

/**
 * The in-call mic button of holder [c] ([b] 18): activated means the mic is on; each click flips it.
 */
class d_2(@JvmField val c: CallActivity.CallingHolder, @JvmField val b: Int) : View.OnClickListener {
    override fun onClick(view: View) {
        view.isActivated = !view.isActivated
        RtcManager.get().muteLocalAudio(!view.isActivated)
    }
}

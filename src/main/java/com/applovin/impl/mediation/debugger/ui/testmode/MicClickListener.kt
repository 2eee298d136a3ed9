package com.applovin.impl.mediation.debugger.ui.testmode

import android.view.View
import com.cb.rtc.RtcManager
import com.cb.videocall.activity.CallActivity

/**
 * The in-call mic button of [holder] ([kind] 18): activated means the mic is on; a click flips it.
 */
class MicClickListener(@JvmField val holder: CallActivity.CallingHolder, @JvmField val kind: Int) : View.OnClickListener {
    override fun onClick(view: View) {
        view.isActivated = !view.isActivated
        RtcManager.get().muteLocalAudio(!view.isActivated)
    }
}

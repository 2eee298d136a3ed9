package com.applovin.impl.mediation.debugger.ui.testmode

import android.view.View
import com.applovin.exoplayer2.d.c0_2
import com.cb.videocall.activity.CallActivity

/**
 * The emoji button of the closed message bar of holder [c] ([b] 14): opens the message box with
 * the emoji keyboard.
 */
class f_2(@JvmField val c: CallActivity.CallingHolder, @JvmField val b: Int) : View.OnClickListener {
    override fun onClick(view: View) {
        c0_2(5, c, c.activity).run()
        c.emojiPopup.toggle()
    }
}

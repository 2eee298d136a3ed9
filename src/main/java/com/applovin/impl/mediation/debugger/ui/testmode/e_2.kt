package com.applovin.impl.mediation.debugger.ui.testmode

import android.view.View
import com.cb.videocall.activity.CallActivity

/**
 * The emoji button in the message box of holder [c] ([b] 15): shows or hides the emoji keyboard.
 */
class e_2(@JvmField val c: CallActivity.CallingHolder, @JvmField val b: Int) : View.OnClickListener {
    override fun onClick(view: View) {
        c.emojiPopup.toggle()
    }
}

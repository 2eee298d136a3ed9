package com.applovin.impl.mediation.debugger.ui.testmode

import android.view.View
import com.cb.videocall.activity.CallActivity

/**
 * The emoji button in the message box of [holder] ([kind] 15): shows or hides the emoji keyboard.
 */
class EmojiClickListener(@JvmField val holder: CallActivity.CallingHolder, @JvmField val kind: Int) : View.OnClickListener {
    override fun onClick(view: View) {
        holder.emojiPopup.toggle()
    }
}

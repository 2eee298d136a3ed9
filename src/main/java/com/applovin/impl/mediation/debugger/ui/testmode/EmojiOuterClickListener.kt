package com.applovin.impl.mediation.debugger.ui.testmode

import android.view.View
import com.applovin.exoplayer2.d.ShowMessageBox
import com.cb.videocall.activity.CallActivity

/**
 * The emoji button of the closed message bar of [holder] ([kind] 14): opens the message box with
 * the emoji keyboard.
 */
class EmojiOuterClickListener(@JvmField val holder: CallActivity.CallingHolder, @JvmField val kind: Int) : View.OnClickListener {
    override fun onClick(view: View) {
        ShowMessageBox(5, holder, holder.activity).run()
        holder.emojiPopup.toggle()
    }
}

package clickaction

import android.view.View
import com.cb.videocall.CommonCallManager
import com.cb.videocall.activity.CallActivity

/**
 * Kind 3 is Decline on the ringing screen ([target] the activity): hangs up. Kind 2 is a click on
 * the message input ([target] the in-call holder): the emoji keyboard gives way to the keyboard.
 */
class CallClickListener(private val kind: Int, private val target: Any, private val extra: Any) : View.OnClickListener {
    override fun onClick(v: View) {
        when (kind) {
            3 -> {
                val activity = target as CallActivity
                if (activity.isEnable) {
                    activity.aboutCallBtn(false)
                    CommonCallManager.get().hangUp()
                }
            }
            else -> {
                val holder = target as CallActivity.CallingHolder
                if (holder.emojiPopup.isShowing) {
                    holder.emojiPopup.dismiss()
                }
            }
        }
    }
}

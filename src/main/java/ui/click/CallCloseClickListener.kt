package ui.click

import android.view.View
import com.cb.videocall.CommonCallManager
import com.cb.videocall.activity.CallActivity

/**
 * Kind 6: the in-call close button of [owner] hangs up.
 */
class CallCloseClickListener(
    @JvmField val kind: Int,
    @JvmField val owner: CallActivity,
    @JvmField val holder: CallActivity.CallingHolder
) : View.OnClickListener {
    override fun onClick(v: View) {
        holder.hideKeyboard()
        CommonCallManager.get().hangUp()
    }
}

package androidx.activity

import android.view.View
import com.cb.videocall.activity.CallActivity

/**
 * Closes the in-call message box of [holder] ([kind] 10) once the keyboard is down.
 */
class HideMessageBox(@JvmField val holder: Any?, @JvmField val kind: Int) : Runnable {
    override fun run() {
        (holder as CallActivity.CallingHolder).binding?.llMessageBox?.visibility = View.GONE
    }
}

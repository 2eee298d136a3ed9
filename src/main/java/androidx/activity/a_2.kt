package androidx.activity

import android.view.View
import com.cb.videocall.activity.CallActivity

/**
 * Closes the in-call message box of holder [c] ([b] 10) once the keyboard is down.
 */
class a_2(@JvmField val c: Any?, @JvmField val b: Int) : Runnable {
    override fun run() {
        val holder = c as CallActivity.CallingHolder
        holder.binding?.llMessageBox?.visibility = View.GONE
    }
}

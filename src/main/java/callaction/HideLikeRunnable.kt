package callaction

import android.view.View
import com.cb.videocall.activity.CallActivity

/**
 * Kind 0 hides the received-like banner, kind 1 the sent-like banner, of [holder].
 */
class HideLikeRunnable(private val holder: CallActivity.CallingHolder, private val kind: Int) : Runnable {
    override fun run() {
        val layout = if (kind == 0) holder.binding?.receiveLikeLayout else holder.binding?.sendLikeLayout
        layout?.visibility = View.GONE
    }
}

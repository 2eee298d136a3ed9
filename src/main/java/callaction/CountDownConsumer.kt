package callaction

import android.app.Activity
import com.cb.videocall.activity.CallActivity
import io.reactivex.functions.Consumer

/**
 * One tick of the ringing countdown: shows the seconds left of [waitTime] and stops at zero, when
 * Decline is enabled again.
 */
class CountDownConsumer(
    private val holder: CallActivity.MakeCallHolder,
    private val waitTime: Long,
    private val activity: Activity
) : Consumer<Long> {
    override fun accept(tick: Long) {
        if (activity.isFinishing) return
        val left = (waitTime - tick - 1).coerceAtLeast(0)
        holder.binding?.tvCountDown?.text = "${left}s"
        if (left == 0L) {
            holder.subscription?.dispose()
            holder.binding?.llDecline?.isEnabled = true
            holder.binding?.llDecline?.alpha = 1f
        }
    }
}

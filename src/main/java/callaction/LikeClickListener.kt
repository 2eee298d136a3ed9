/*
 * A click sends a like for the current call's anchor through the activity's presenter. It then
 * shows the sent-like banner with a 300 ms linear animation and hides it 3.5 s later through
 * HideLikeRunnable kind 1.
 */
package callaction

import android.view.View
import android.view.animation.LinearInterpolator
import com.cb.videocall.CommonCallManager
import com.cb.videocall.activity.CallActivity

/**
 * The in-call like button: likes the anchor and shows the sent-like banner for a moment.
 */
class LikeClickListener(
    private val holder: CallActivity.CallingHolder,
    private val activity: CallActivity
) : View.OnClickListener {
    override fun onClick(v: View) {
        activity.getPresenter()?.likeAnchor(CommonCallManager.get().anchorId)
        holder.binding?.sendLikeLayout?.visibility = View.VISIBLE
        holder.sendLikeAnim.duration = 300
        holder.sendLikeAnim.interpolator = LinearInterpolator()
        holder.sendLikeAnim.start()
        holder.binding?.sendLikeLayout?.postDelayed(HideLikeRunnable(holder, 1), 3500)
    }
}

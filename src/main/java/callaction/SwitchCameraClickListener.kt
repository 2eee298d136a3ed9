package callaction

import android.view.View
import com.cb.rtc.RtcManager

/**
 * Switches between the front and back camera.
 */
class SwitchCameraClickListener : View.OnClickListener {
    override fun onClick(v: View) {
        RtcManager.get().switchCamera()
    }
}

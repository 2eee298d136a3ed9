package payment

import android.app.Activity
import android.webkit.JavascriptInterface
import androidx.media3.exoplayer.drm.DrmDispatchRunnable
import java.lang.ref.WeakReference

/**
 * The bridge a web payment page calls when it is done: the result goes to PayClient on the main
 * thread and the page's activity closes.
 */
class PayJsInterface(activity: Activity) {
    val activityRef = WeakReference(activity)

    @JavascriptInterface
    fun payResult(result: String) {
        activityRef.get()?.runOnUiThread(DrmDispatchRunnable(6, result, this))
    }
}

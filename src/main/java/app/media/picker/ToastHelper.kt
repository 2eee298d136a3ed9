package app.media.picker

import android.os.Handler
import android.os.Looper
import android.widget.Toast
import androidx.annotation.StringRes

/**
 * Shows toasts with the application context, from any thread.
 */
class ToastHelper private constructor() {

    fun show(text: CharSequence?) {
        show(Toast.LENGTH_SHORT, text)
    }

    fun show(@StringRes resId: Int) {
        show(Toast.LENGTH_SHORT, AppContext.context.getString(resId))
    }

    /** [duration] is Toast.LENGTH_SHORT (0) or Toast.LENGTH_LONG (1); null text shows as empty. */
    fun show(duration: Int, text: CharSequence?) {
        val toast = Runnable { Toast.makeText(AppContext.context, text ?: "", duration).show() }
        if (Looper.myLooper() == Looper.getMainLooper()) {
            toast.run()
        } else {
            Handler(Looper.getMainLooper()).post(toast)
        }
    }

    companion object {
        private val instance = ToastHelper()

        @JvmStatic
        fun getInstance(): ToastHelper = instance
    }
}

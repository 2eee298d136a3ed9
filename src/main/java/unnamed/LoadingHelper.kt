/*
 * Manages one loading dialog at a time. show dismisses any dialog still held, then shows a new one
 * that cannot be cancelled; hide clears the message and drops the dialog. The dialog reads message
 * when it builds its view, so setMessage must come before show, and an empty message hides the
 * text. Errors from showing or dismissing are printed, not thrown.
 */
package unnamed

import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.ProgressBar
import android.widget.TextView
import androidx.annotation.StringRes
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentActivity
import app.media.picker.AppContext

/**
 * The one loading dialog of the app: [show] puts it over an activity with [message] under the
 * spinner, [hide] removes it and clears the message.
 */
object LoadingHelper {
    @JvmField
    var message: String = ""

    @JvmField
    var dialog: DialogFragment? = null

    fun setMessage(@StringRes resId: Int) {
        message = AppContext.context.getString(resId)
    }

    fun show(activity: FragmentActivity) {
        try {
            // AllowingStateLoss lets the dismiss go through even after the activity has saved its
            // state.
            dialog?.dismissAllowingStateLoss()
            val loading = LoadingDialog()
            dialog = loading
            loading.show(activity.supportFragmentManager, "loading")
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    fun hide() {
        try {
            message = ""
            dialog?.dismissAllowingStateLoss()
            dialog = null
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    class LoadingDialog : DialogFragment() {
        override fun onCreate(savedInstanceState: Bundle?) {
            super.onCreate(savedInstanceState)
            isCancelable = false
        }

        override fun onCreateView(
            inflater: LayoutInflater,
            container: ViewGroup?,
            savedInstanceState: Bundle?
        ): View {
            val context = inflater.context
            val text = TextView(context)
            // Read once here, so changing message later does not update a dialog already on
            // screen.
            text.text = message
            text.visibility = if (message.isEmpty()) View.GONE else View.VISIBLE
            val layout = LinearLayout(context)
            layout.orientation = LinearLayout.VERTICAL
            layout.gravity = Gravity.CENTER
            layout.addView(ProgressBar(context))
            layout.addView(text)
            return layout
        }
    }
}

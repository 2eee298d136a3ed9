/*
 * Inflates the box layout once, without attaching it, and fills it in the init block with a
 * countdown or the receive label, a progress bar and click handlers. show and dismiss add and
 * remove that view on the parent, and isShowing is derived from whether the view has a parent.
 * Receiving posts an open-box request, toasts the reward or the server's error, then asks the
 * callback to refresh.
 */
package com.cb.homeui.dialog

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ProgressBar
import android.widget.TextView
import api.UserApi
import app.listeners.ActivityClickListener
import app.media.picker.ToastHelper
import billing.EventLogger
import com.applovin.impl.a.a.b.a.d_2
import com.cb.homeui.R
import com.cb.http.BaseResponse
import com.cb.http.RetrofitClient
import com.cb.http.model.BaseModel
import com.cb.router.service.sign.IDayBoxCallback
import com.net.httpworker.entity.DayBoxData
import observer.ResponseObserver
import ui.click.ChatClickListener
import java.util.Locale

/**
 * The daily box, laid over [parent] (the activity's decor view): the time left until it opens,
 * or, once [openBox], a button that receives it. Receiving asks [callback] to refresh the box.
 */
class DayBoxDialog(
    private val parent: ViewGroup,
    private val openBox: Boolean,
    leftSeconds: Int,
    totalSeconds: Int?,
    private val callback: IDayBoxCallback?
) {
    /**
     * Hooks for the ways the box can end; assigning a new listener replaces the default, including
     * its receive-on-confirm.
     */
    interface DayBoxListener {
        fun onConfirm()

        fun onClose()

        fun onDismiss()
    }

    /** Told when the box is confirmed, closed or dismissed; by default confirming receives it. */
    var listener: DayBoxListener? = object : DayBoxListener {
        override fun onConfirm() {
            if (openBox) {
                // Only an open box can be received; confirming a closed one does nothing here.
                receive()
            }
        }

        override fun onClose() {
        }

        override fun onDismiss() {
        }
    }

    /**
     * Inflated against the parent for layout parameters but left unattached until show.
     */
    private val root: View = LayoutInflater.from(parent.context).inflate(R.layout.dialog_day_box, parent, false)

    init {
        // Negative remaining time is clamped to zero so the countdown never shows negative parts.
        val left = leftSeconds.coerceAtLeast(0)
        root.findViewById<TextView>(R.id.tv_day_box_time)?.text = if (openBox) {
            parent.context.getString(R.string.receive)
        } else {
            // Hours are not wrapped at 24: 90061 seconds gives 25:01:01 (90061/3600 is 25,
            // 90061/60%60 is 1, 90061%60 is 1).
            String.format(Locale.US, "%02d:%02d:%02d", left / 3600, left / 60 % 60, left % 60)
        }
        // A null total gives a max of 0; progress is total minus left, so with a total of 600 and
        // 150 left the bar shows 450 of 600.
        val total = totalSeconds ?: 0
        root.findViewById<ProgressBar>(R.id.pb_day_box)?.apply {
            max = total
            progress = total - left
        }
        root.findViewById<TextView>(R.id.tv_day_box_confirm)
            ?.setText(if (openBox) R.string.receive else R.string.confirm)
        root.findViewById<View>(R.id.tv_day_box_confirm)?.setOnClickListener(d_2(this, 6))
        root.findViewById<View>(R.id.iv_day_box_close)?.setOnClickListener(ChatClickListener(this, 6))
        root.setOnClickListener(ActivityClickListener(this, 6))
    }

    val isShowing: Boolean
        get() = root.parent != null

    fun show() {
        // Adding a view that already has a parent would throw, so a second show is skipped.
        if (!isShowing) {
            parent.addView(root)
        }
    }

    fun dismiss() {
        parent.removeView(root)
    }

    private fun receive() {
        // Built with no lifecycle, so the request is not disposed when the screen goes away.
        val model = BaseModel(null)
        val api = RetrofitClient.create(UserApi::class.java)
        model.execute(api.openDayBox(EventLogger().buildRequestBody()), model.disposables,
            object : ResponseObserver<DayBoxData>(null) {
                override fun onSuccess(response: BaseResponse<DayBoxData>) {
                    val data = response.data
                    if (response.isSuccess && data != null) {
                        ToastHelper.getInstance().show(parent.context.getString(R.string.day_box_received, data.diamonds))
                    } else {
                        ToastHelper.getInstance().show(response.errorMsg)
                    }
                    // Runs whenever an answer arrives, successful or not, so the box config is
                    // reloaded even after a refused receive.
                    callback?.onRefreshDayBoxConfig()
                }
            })
    }

    companion object {
        /**
         * Only removes the view; the listener's onClose and onDismiss are not called here.
         */
        @JvmStatic
        fun handleClick(dialog: DayBoxDialog) {
            dialog.dismiss()
        }
    }
}

/*
 * Builds a confirmation dialog from dialog_alert with its title hidden. The message and the two
 * button labels come from string arguments that parseBundle reads before initView places them. The
 * confirm handler is held only in this instance rather than in the arguments bundle. The width is
 * 88 % of the screen and the height wraps the content.
 */
package com.cb.basics

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.TextView
import com.cb.base.R
import com.cb.base.dialog.BaseNewDialog

/**
 * A message with a cancel and a confirm button, from the bundle keys "message", "cancelText" and
 * "confirmText". Confirm calls the button click listener; either button closes the dialog.
 */
class AppAlertDialog : BaseNewDialog() {

    private var message: String? = null
    private var cancelText: String? = null
    private var confirmText: String? = null
    private var onButtonClick: (() -> Unit)? = null

    fun setOnButtonClickListener(listener: () -> Unit) {
        onButtonClick = listener
    }

    override fun getRootView(inflater: LayoutInflater, container: ViewGroup?): View? {
        return inflater.inflate(R.layout.dialog_alert, container, false)
    }

    override fun parseBundle(bundle: Bundle?) {
        // A null bundle or a missing key leaves the field null, and the TextView then shows empty
        // text.
        message = bundle?.getString("message")
        cancelText = bundle?.getString("cancelText")
        confirmText = bundle?.getString("confirmText")
    }

    override fun initView(rootView: View?) {
        // Each lookup is null-safe, so a layout without one of these ids simply skips that view.
        rootView?.findViewById<TextView>(R.id.title_tv)?.visibility = View.GONE
        rootView?.findViewById<TextView>(R.id.content_tv)?.text = message
        rootView?.findViewById<TextView>(R.id.cancel_button)?.apply {
            text = cancelText
            setOnClickListener { dismissDialog() }
        }
        rootView?.findViewById<TextView>(R.id.confirm_button)?.apply {
            text = confirmText
            // The listener runs before dismissDialog, while the dialog is still added.
            setOnClickListener {
                onButtonClick?.invoke()
                dismissDialog()
            }
        }
    }

    override fun setDialogWidthRate(): Float = 0.88f

    override fun setDialogHeightRate(): Float = WindowManager.LayoutParams.WRAP_CONTENT.toFloat()
}

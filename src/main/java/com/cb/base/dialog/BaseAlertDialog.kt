/*
 * Shows a confirm and cancel alert whose title, message and button texts come from the bundle keys
 * title, content, confirmText and cancelText. parseBundle fills the text fields, getRootView
 * inflates the layout, initView finds the four views and wires the buttons, and initData copies
 * the texts into the views, so it shows them only once both have run. Each button notifies the
 * optional ClickListener and then dismisses the dialog.
 */
package com.cb.base.dialog

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.TextView
import com.cb.base.R

class BaseAlertDialog : BaseNewDialog() {

    private var titleView: TextView? = null
    private var contentView: TextView? = null
    private var confirmBtn: TextView? = null
    private var cancelBtn: TextView? = null

    /**
     * These start empty, but parseBundle replaces a missing or empty title, confirmText or
     * cancelText with string resources; content has no fallback and stays null when the key is
     * absent.
     */
    private var title: String? = ""
    private var content: String? = ""
    private var confirmText: String? = ""
    private var cancelText: String? = ""

    override fun getRootView(inflater: LayoutInflater, container: ViewGroup?): View? {
        return inflater.inflate(R.layout.dialog_alert, container, false)
    }

    override fun initView(rootView: View?) {
        titleView = rootView?.findViewById(R.id.title_tv)
        contentView = rootView?.findViewById(R.id.content_tv)
        confirmBtn = rootView?.findViewById(R.id.confirm_button)
        cancelBtn = rootView?.findViewById(R.id.cancel_button)
        // The listener runs before dismissDialog, while the dialog is still shown; with no
        // listener set the click only dismisses.
        confirmBtn?.setOnClickListener {
            listener?.onConfirm()
            dismissDialog()
        }
        cancelBtn?.setOnClickListener {
            listener?.onCancel()
            dismissDialog()
        }
    }

    override fun initData() {
        titleView?.text = title
        contentView?.text = content
        confirmBtn?.text = confirmText
        cancelBtn?.text = cancelText
    }

    override fun setDialogWidthRate(): Float {
        return 0.88f
    }

    override fun setDialogHeightRate(): Float {
        // Returns WRAP_CONTENT (-2) as a float rather than a fraction like the 0.88 width rate.
        return WindowManager.LayoutParams.WRAP_CONTENT.toFloat()
    }

    override fun parseBundle(bundle: Bundle?) {
        title = bundle?.getString("title")
        content = bundle?.getString("content")
        confirmText = bundle?.getString("confirmText")
        cancelText = bundle?.getString("cancelText")

        if (title.isNullOrEmpty())
            title = getString(R.string.tip)
        if (confirmText.isNullOrEmpty())
            confirmText = getString(R.string.confirm)
        if (cancelText.isNullOrEmpty())
            cancelText = getString(R.string.cancel)
    }

    /**
     * Replaced by each setListener call; passing null leaves the buttons only dismissing the
     * dialog.
     */
    private var listener: ClickListener? = null
    fun setListener(listener: ClickListener?) {
        this.listener = listener
    }

    interface ClickListener {
        fun onConfirm()
        fun onCancel()
    }

}

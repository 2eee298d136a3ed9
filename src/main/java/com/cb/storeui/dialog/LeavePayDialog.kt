package com.cb.storeui.dialog

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import app.listeners.ActivityClickListener
import app.listeners.ViewActionClickListener
import com.cb.base.dialog.BaseNewDialog
import com.cb.storeui.R

/**
 * Asks a user leaving the store to stay; cancelling the payment runs [onCancelClickAction].
 */
class LeavePayDialog : BaseNewDialog() {
    var onCancelClickAction: (() -> Unit)? = null

    override fun getRootView(inflater: LayoutInflater, container: ViewGroup?): View? {
        return inflater.inflate(R.layout.dialog_leave_pay, container, false)
    }

    override fun initView(rootView: View?) {
        val view = rootView ?: return
        view.findViewById<View>(R.id.tv_leave_pay_cancel)?.setOnClickListener(ViewActionClickListener(this, 14))
        view.findViewById<View>(R.id.tv_leave_pay_stay)?.setOnClickListener(ActivityClickListener(this, 11))
    }

    override fun setDialogWidthRate(): Float = 0.88f

    companion object {
        /** Stay: the dialog closes. */
        @JvmStatic
        fun onViewClick(dialog: LeavePayDialog, v: View) {
            dialog.dismissDialog()
        }

        /** Cancel the payment: the dialog closes and the cancel action runs. */
        @JvmStatic
        fun onActionClick(dialog: LeavePayDialog, v: View) {
            dialog.dismissDialog()
            dialog.onCancelClickAction?.invoke()
        }
    }
}

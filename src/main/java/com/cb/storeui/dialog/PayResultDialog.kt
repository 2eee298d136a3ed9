/*
 * Reports whether an order was paid and shows the order ID. showResultDialog packs the status and
 * ID into the dialog's arguments, parseBundle reads them back into fields, and initView fills the
 * texts from those fields.
 */
package com.cb.storeui.dialog

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.core.os.bundleOf
import androidx.fragment.app.FragmentActivity
import com.cb.base.dialog.BaseNewDialog
import com.cb.storeui.R

/** Tells whether the order was paid (status 1) or not (0). */
class PayResultDialog : BaseNewDialog() {
    /**
     * Read by initView; 1 means paid, anything else means not paid.
     */
    private var status = 0
    private var orderId = ""

    fun showResultDialog(activity: FragmentActivity, status: Int, orderId: String) {
        showDialog(activity, bundleOf("status" to status, "orderId" to orderId))
    }

    override fun parseBundle(bundle: Bundle?) {
        // A null bundle or a missing key gives 0, which shows the failure text.
        status = bundle?.getInt("status") ?: 0
        // A missing order ID becomes an empty string in the order text.
        orderId = bundle?.getString("orderId").orEmpty()
    }

    override fun getRootView(inflater: LayoutInflater, container: ViewGroup?): View? {
        return inflater.inflate(R.layout.dialog_pay_result, container, false)
    }

    override fun initView(rootView: View?) {
        val view = rootView ?: return
        // Only exactly 1 counts as paid; any other value, e.g. 2, shows the failure message.
        view.findViewById<TextView>(R.id.tv_pay_result)
            ?.setText(if (status == 1) R.string.pay_result_success else R.string.pay_result_fail)
        view.findViewById<TextView>(R.id.tv_pay_order)?.text = getString(R.string.pay_result_order, orderId)
        // Confirm only closes the dialog.
        view.findViewById<View>(R.id.tv_pay_result_confirm)?.setOnClickListener { dismissDialog() }
    }

    override fun setDialogWidthRate(): Float = 0.88f
}

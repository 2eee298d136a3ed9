package com.cb.pay

import android.app.Activity
import android.content.Intent
import com.android.billingclient.api.Purchase
import com.android.billingclient.api.PurchasesUpdatedListener
import com.android.billingclient.api.a_2
import com.android.billingclient.api.c_2
import payment.PayResultListener

/**
 * Runs payments through Google Play billing and reports each outcome once to the listener of the
 * payment in progress.
 */
class PayClient private constructor() {
    private var billingClient: a_2? = null
    private var pay: Pay? = null
    private var listener: PayResultListener? = null

    /** True from startPay until the payment's outcome is reported. */
    val isInPayment: Boolean
        get() = pay != null

    fun startPay(activity: Activity, pay: Pay, listener: PayResultListener) {
        this.pay = pay
        this.listener = listener
        val client = billingClient
            ?: a_2(activity, PurchasesUpdatedListener(PurchaseCallbacks::onPurchasesUpdated))
                .also { billingClient = it }
        client.startConnection()
        val result = client.launchBillingFlow(activity, pay.productId, PRODUCT_TYPE)
        if (result.responseCode != c_2.OK) {
            finish { it.onPayFail(pay.payMethod, pay.orderNo, result.debugMessage) }
        }
    }

    /** A billing flow ended: paid with the purchase, cancelled by the user, or failed. */
    fun onPurchasesUpdated(result: c_2, purchases: List<Purchase>?) {
        val pay = pay ?: return
        val purchase = purchases?.firstOrNull()
        when {
            result.responseCode == c_2.OK && purchase != null ->
                finish { it.onPaySuccess(pay.payMethod, pay.orderNo, purchase.originalJson) }
            result.responseCode == c_2.USER_CANCELED ->
                finish { it.onPayCancel(pay.payMethod, pay.orderNo, result.debugMessage) }
            else -> finish { it.onPayFail(pay.payMethod, pay.orderNo, result.debugMessage) }
        }
    }

    /** The verdict of a web payment page: "success", "cancel", or the reason it failed. */
    fun handlePayResult(result: String) {
        val pay = pay ?: return
        when (result) {
            RESULT_SUCCESS -> finish { it.onPaySuccess(pay.payMethod, pay.orderNo, result) }
            RESULT_CANCEL -> finish { it.onPayCancel(pay.payMethod, pay.orderNo, result) }
            else -> finish { it.onPayFail(pay.payMethod, pay.orderNo, result) }
        }
    }

    /** The web payment page's result; closed without one counts as cancelled. */
    fun onResult(requestCode: Int, data: Intent?) {
        if (requestCode == REQUEST_WEB_PAY) {
            handlePayResult(data?.getStringExtra(EXTRA_PAY_RESULT) ?: RESULT_CANCEL)
        }
    }

    /** The Play purchase screen's result, carrying RESPONSE_CODE and the purchase record. */
    fun onResultData(requestCode: Int, data: Intent?) {
        if (requestCode != REQUEST_GOOGLE_PAY) return
        val code = data?.getIntExtra("RESPONSE_CODE", c_2.USER_CANCELED) ?: c_2.USER_CANCELED
        val json = data?.getStringExtra("INAPP_PURCHASE_DATA")
        val purchase = json?.let { Purchase(it, data.getStringExtra("INAPP_DATA_SIGNATURE").orEmpty()) }
        onPurchasesUpdated(c_2(code, ""), purchase?.let { listOf(it) })
    }

    private fun finish(report: (PayResultListener) -> Unit) {
        val listener = listener
        this.pay = null
        this.listener = null
        listener?.let(report)
    }

    companion object {
        const val REQUEST_WEB_PAY = 1001
        const val REQUEST_GOOGLE_PAY = 1002
        const val EXTRA_PAY_RESULT = "pay_result"
        const val RESULT_SUCCESS = "success"
        const val RESULT_CANCEL = "cancel"
        private const val PRODUCT_TYPE = "inapp"

        @JvmStatic
        val instance = PayClient()
    }
}

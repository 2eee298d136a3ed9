package payment

/**
 * Hears how a payment ended. [payMethod] is the payment method's id and [orderNo] the server order
 * paid for; [extra] is the purchase record on success, otherwise the reason.
 */
interface PayResultListener {
    fun onPaySuccess(payMethod: Int, orderNo: String?, extra: String?)

    fun onPayFail(payMethod: Int, orderNo: String?, extra: String?)

    fun onPayCancel(payMethod: Int, orderNo: String?, extra: String?)
}

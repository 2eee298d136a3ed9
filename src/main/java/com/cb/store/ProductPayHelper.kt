package com.cb.store

import api.PaymentApi
import billing.EventLogger
import com.cb.http.BaseResponse
import com.cb.http.RetrofitClient
import com.cb.http.model.BaseModel
import com.cb.pay.Pay
import com.net.httpworker.entity.PayOrderData
import com.net.httpworker.entity.PayResult
import com.net.httpworker.entity.Payment
import com.net.httpworker.entity.Product
import observer.ResponseObserver

/**
 * Buys a product: makes the server order, hands it to the store page to pay, and afterwards asks
 * the server whether the order was paid. The store page in front registers itself as [callback].
 */
class ProductPayHelper private constructor() {
    private val model = BaseModel(null)

    var callback: PayCallback? = null

    interface PayCallback {
        /** The order is made: pay it. */
        fun launchPayPayment(pay: Pay)

        fun queryOrderResult(successful: Boolean, orderId: String?)

        /** The order could not be made. */
        fun generatePayFailure()
    }

    fun pay(source: String?, payment: Payment, product: Product) {
        val body = EventLogger()
        body.putPayload(payment.id, "payment")
        body.putPayload(product.id, "product_id")
        body.putPayload(source.orEmpty(), "source")
        val api = RetrofitClient.create(PaymentApi::class.java)
        model.execute(api.createPayOrder(body.buildRequestBody()), model.disposables,
            object : ResponseObserver<PayOrderData>(null) {
                override fun onSuccess(response: BaseResponse<PayOrderData>) {
                    val orderNo = response.data?.order_no
                    if (response.isSuccess && !orderNo.isNullOrEmpty()) {
                        callback?.launchPayPayment(Pay(payment.id, orderNo, product.product_id))
                    } else {
                        callback?.generatePayFailure()
                    }
                }

                override fun onFailure(error: Throwable?) {
                    callback?.generatePayFailure()
                }
            })
    }

    /** Asks whether order [orderNo] was paid, sending the purchase record [extra]. */
    fun queryOrder(payMethod: Int, type: Int, orderNo: String, extra: String) {
        val body = EventLogger()
        body.putPayload(payMethod, "payment")
        body.putPayload(type, "type")
        body.putPayload(orderNo, "order_no")
        body.putPayload(extra, "purchase_data")
        val api = RetrofitClient.create(PaymentApi::class.java)
        model.execute(api.queryGooglePay(body.buildRequestBody()), model.disposables,
            object : ResponseObserver<PayResult>(null) {
                override fun onSuccess(response: BaseResponse<PayResult>) {
                    callback?.queryOrderResult(response.isSuccess && response.data?.status == 1, orderNo)
                }

                override fun onFailure(error: Throwable?) {
                    callback?.queryOrderResult(false, orderNo)
                }
            })
    }

    companion object {
        @JvmStatic
        val instance = ProductPayHelper()
    }
}

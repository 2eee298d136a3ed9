/*
 * Both loads build an EventLogger request body, run it through a lazily made BaseModel tied to the
 * presenter's lifecycle, and answer the attached view. The product list reports failure as null,
 * while payment methods report only success.
 */
package com.cb.store

import api.PaymentProductApi
import billing.EventLogger
import com.cb.base.framework.BasePresenter
import com.cb.http.BaseResponse
import com.cb.http.RetrofitClient
import com.cb.http.model.BaseModel
import com.net.httpworker.entity.Payment
import com.net.httpworker.entity.Product
import com.net.httpworker.entity.ProductData
import observer.ResponseObserver
import q3.VipView

/** Loads the VIP store: the VIP products and the payment methods. */
class VipPresenter : BasePresenter<VipView>() {
    private val model by lazy { BaseModel(lifecycle) }

    override fun start() {
    }

    override fun onDetach() {
    }

    /** Answers with the products, or with null when they could not be loaded. */
    fun getVipProductListForStore() {
        val api = RetrofitClient.create(PaymentProductApi::class.java)
        model.execute(api.getVipStore(EventLogger().buildRequestBody()), model.disposables,
            object : ResponseObserver<ProductData>(null) {
                override fun onSuccess(response: BaseResponse<ProductData>) {
                    // The list is copied into a MutableList of nullable products, the type the
                    // view takes; missing data gives null.
                    view?.onVipProductList(response.data?.list?.toMutableList<Product?>())
                }

                override fun onFailure(error: Throwable?) {
                    view?.onVipProductList(null)
                }
            })
    }

    fun getPayment() {
        val api = RetrofitClient.create(PaymentProductApi::class.java)
        model.execute(api.getPaymentWays(EventLogger().buildRequestBody()), model.disposables,
            object : ResponseObserver<ProductData>(null) {
                override fun onSuccess(response: BaseResponse<ProductData>) {
                    // Payments are copied in the same way; with no failure override, a failed
                    // request calls nothing here.
                    view?.onPaymentList(response.data?.payments?.toMutableList<Payment?>())
                }
            })
    }

    /** Tells the server the user left the store. */
    fun reportCallLocation() {
        // Shares reportStoreLeft with DiamondsPresenter and passes this presenter's model.
        reportStoreLeft(model)
    }
}

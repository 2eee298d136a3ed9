/*
 * Each load builds a request body from EventLogger, runs it through one BaseModel tied to the
 * presenter's lifecycle, and hands the result to the attached view. Payment methods and the
 * balance report only success, while the product list also reports failure, as null.
 * reportStoreLeft is shared with VipPresenter.
 */
package com.cb.store

import api.CallApi
import api.PaymentProductApi
import api.UserApi
import billing.EventLogger
import com.cb.base.framework.BasePresenter
import com.cb.http.BaseResponse
import com.cb.http.RetrofitClient
import com.cb.http.model.BaseModel
import com.net.httpworker.entity.ProductData
import com.net.httpworker.entity.UserData
import observer.ResponseObserver
import store.DiamondsView

/** Loads the diamond store: payment methods, diamond products and the user's balance. */
class DiamondsPresenter : BasePresenter<DiamondsView>() {
    /**
     * Built on the first request and reused, so all of the presenter's calls share its
     * disposables.
     */
    private val model by lazy { BaseModel(lifecycle) }

    override fun start() {
    }

    override fun onDetach() {
    }

    fun getPayment() {
        val api = RetrofitClient.create(PaymentProductApi::class.java)
        model.execute(api.getPaymentWays(EventLogger().buildRequestBody()), model.disposables,
            object : ResponseObserver<ProductData>(null) {
                override fun onSuccess(response: BaseResponse<ProductData>) {
                    // Missing data gives the view null payments; with no onFailure override here,
                    // a failure is left to ResponseObserver.
                    view?.onPaymentList(response.data?.payments)
                }
            })
    }

    /** Answers with the products, or with null when they could not be loaded. */
    fun getDiamondsList() {
        val api = RetrofitClient.create(PaymentProductApi::class.java)
        model.execute(api.getDiamondStore(EventLogger().buildRequestBody()), model.disposables,
            object : ResponseObserver<ProductData>(null) {
                override fun onSuccess(response: BaseResponse<ProductData>) {
                    view?.onDiamondsList(response.data?.list)
                }

                override fun onFailure(error: Throwable?) {
                    view?.onDiamondsList(null)
                }
            })
    }

    /**
     * Answers the view passed in rather than the attached one, and only when data is present.
     */
    fun getDiamondsNum(view: DiamondsView) {
        val api = RetrofitClient.create(UserApi::class.java)
        model.execute(api.getUserInfo(EventLogger().buildRequestBody()), model.disposables,
            object : ResponseObserver<UserData>(null) {
                override fun onSuccess(response: BaseResponse<UserData>) {
                    response.data?.let { view.onMyBalance(it.diamonds) }
                }
            })
    }

    /** Tells the server the user left the store. */
    fun reportCallLocation() {
        reportStoreLeft(model)
    }
}

/**
 * Sends location set to store to the call location endpoint and ignores the reply; each presenter
 * passes its own model, so the request joins that model's disposables.
 */
internal fun reportStoreLeft(model: BaseModel) {
    val body = EventLogger()
    body.putPayload("store", "location")
    val api = RetrofitClient.create(CallApi::class.java)
    model.execute(api.reportCallLocation(body.buildRequestBody()), model.disposables,
        object : ResponseObserver<Any>(null) {
            override fun onSuccess(response: BaseResponse<Any>) {
            }
        })
}

/*
 * Presenter that fetches an ad view config through AdModel and publishes it through LiveData.
 * lookAd reports an ad by type and then always refreshes the config, on success and on error
 * alike. As a result, observers of mViewConfigData can receive a new value after each report.
 */
package com.cb.advert

import androidx.lifecycle.MutableLiveData
import com.cb.base.framework.BaseNoUIPresenter
import com.cb.http.BaseResponse
import com.cb.http.model.AdModel
import com.net.httpworker.entity.ad.ViewConfig
import observer.ResponseObserver as BaseObserver

class AdPresenter : BaseNoUIPresenter() {
    private val model by lazy { AdModel(lifecycle) }

    private val _viewConfigData: MutableLiveData<ViewConfig> by lazy { MutableLiveData() }

    override fun start() {

    }

    /**
     * This is the same MutableLiveData instance, so building the presenter already triggers the
     * lazy creation.
     */
    val mViewConfigData: MutableLiveData<ViewConfig> = _viewConfigData

    fun getAdViewConfig(type: String) {
        val cb = object : BaseObserver<ViewConfig?>(null) {
            override fun onSuccess(response: BaseResponse<ViewConfig?>?) {
                // A null response or null data leaves the last published value unchanged.
                if (response?.data != null) {
                    _viewConfigData.value = response.data
                }
            }

            override fun onError(e: Throwable?) {
            }
        }
        model.getAdViewConfig(type, cb)
    }

    fun lookAd(type: String) {
        val cb = object : BaseObserver<Any?>(null) {
            override fun onSuccess(response: BaseResponse<Any?>?) {
                getAdViewConfig(type)

            }

            override fun onError(e: Throwable?) {
                getAdViewConfig(type)
            }
        }
        model.lookAd(type, cb)
    }


    override fun onDetach() {
    }
}

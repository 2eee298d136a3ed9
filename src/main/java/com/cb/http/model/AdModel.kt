/*
 * Sends the three ad requests through the BaseModel path, so their answers arrive on the main
 * thread and are disposed with the given lifecycle. Each builds its body with EventLogger, adding
 * the ad type under "type" where one is taken.
 */
package com.cb.http.model

import androidx.lifecycle.Lifecycle
import api.AdApi
import billing.EventLogger
import com.cb.http.RetrofitClient
import com.net.httpworker.entity.ad.TopOnConfig
import com.net.httpworker.entity.ad.ViewConfig
import observer.ResponseObserver

class AdModel(lifecycle: Lifecycle? = null) : BaseModel(lifecycle) {
    /**
     * A getter, so the service is fetched from RetrofitClient on every use and follows a changed
     * base URL.
     */
    private val api: AdApi
        get() = RetrofitClient.create(AdApi::class.java)

    fun getTopOnConfig(observer: ResponseObserver<TopOnConfig>) {
        execute(api.getAdminConfig(EventLogger().buildRequestBody()), disposables, observer)
    }

    fun getAdViewConfig(type: String, observer: ResponseObserver<ViewConfig?>) {
        val body = EventLogger()
        body.putPayload(type, "type")
        execute(api.getViewConfig(body.buildRequestBody()), disposables, observer)
    }

    /**
     * Reports a watched ad of the given type, which earns its coins.
     */
    fun lookAd(type: String, observer: ResponseObserver<Any?>) {
        val body = EventLogger()
        body.putPayload(type, "type")
        execute(api.addCoins(body.buildRequestBody()), disposables, observer)
    }
}

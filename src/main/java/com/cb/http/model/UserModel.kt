package com.cb.http.model

import androidx.lifecycle.Lifecycle
import api.AdApi
import billing.EventLogger
import com.cb.http.RetrofitClient
import observer.ResponseObserver

class UserModel(lifecycle: Lifecycle?) : BaseModel(lifecycle) {

    /**
     * Reports an ad call under its code; the answer's error code says whether the ad may show.
     */
    fun reportAdCall(code: String, observer: ResponseObserver<Any>) {
        val body = EventLogger()
        body.putPayload(code, "code")
        execute(RetrofitClient.create(AdApi::class.java).reportAd(body.buildRequestBody()), disposables, observer)
    }
}

package com.cb.call

import api.CallApi
import api.UserApi
import com.cb.http.RetrofitClient
import com.cb.http.model.BaseModel

/**
 * The call requests: the call API and the callee's profile.
 */
class CallModel : BaseModel(null) {
    fun api(): CallApi = RetrofitClient.create(CallApi::class.java)

    fun userApi(): UserApi = RetrofitClient.create(UserApi::class.java)
}

/*
 * Starting the presenter requests the user; a successful answer with data stores the VIP level in
 * the session prefs and then publishes the user.
 */
package com.cb.mine

import androidx.lifecycle.MutableLiveData
import api.UserApi
import billing.EventLogger
import com.cb.base.framework.BaseNoUIPresenter
import com.cb.http.BaseResponse
import com.cb.http.RetrofitClient
import com.cb.http.model.BaseModel
import com.net.httpworker.entity.UserData
import observer.ResponseObserver
import user.UserSession

/** Loads the signed-in user for the mine page. */
class MinePresenter : BaseNoUIPresenter() {
    /**
     * Created at the first request, so lifecycle is read then and not at construction.
     */
    private val model by lazy { BaseModel(lifecycle) }

    // Starts at null, so the page shows the cached session until the answer arrives.
    val userLiveData = MutableLiveData<UserData?>(null)

    override fun start() {
        getUserInfo()
    }

    override fun onDetach() {
    }

    fun getUserInfo() {
        val api = RetrofitClient.create(UserApi::class.java)
        model.execute(api.getUserInfo(EventLogger().buildRequestBody()), model.disposables,
            object : ResponseObserver<UserData>(null) {
                override fun onSuccess(response: BaseResponse<UserData>) {
                    val data = response.data
                    // A failed answer or one without data leaves both the prefs and the LiveData
                    // unchanged.
                    if (response.isSuccess && data != null) {
                        // A missing levels block stores level 0, so the cached VIP level is reset
                        // rather than kept.
                        UserSession.getInstance().prefs.putInt("vip_level", data.user_levels_info?.user_levels ?: 0)
                        userLiveData.value = data
                    }
                }
            })
    }
}

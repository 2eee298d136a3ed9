/*
 * Fetches the signed-in user's block list from the user API into a LiveData that screens observe,
 * and sends unblock requests. start runs the first fetch. Both calls go through one lazily made
 * BaseModel tied to the presenter's lifecycle, and that model holds their subscriptions in its
 * disposables.
 */
package com.cb.mine.ugc

import androidx.lifecycle.MutableLiveData
import api.UserApi
import billing.EventLogger
import com.cb.base.framework.BaseNoUIPresenter
import com.cb.http.BaseResponse
import com.cb.http.RetrofitClient
import com.cb.http.model.BaseModel
import com.net.httpworker.entity.AnchorListData
import com.net.httpworker.entity.anchor.AnchorBean
import observer.ResponseObserver

/** Loads the users the signed-in user blocked, and unblocks them. */
class BlackListPresenter : BaseNoUIPresenter() {
    /**
     * Built on first use, so lifecycle is read at the first request rather than when the presenter
     * is constructed.
     */
    private val model by lazy { BaseModel(lifecycle) }

    val blackListLiveData = MutableLiveData<List<AnchorBean>?>()

    override fun start() {
        getBlackList()
    }

    override fun onDetach() {
    }

    fun getBlackList() {
        val api = RetrofitClient.create(UserApi::class.java)
        model.execute(api.getBlockList(EventLogger().buildRequestBody()), model.disposables,
            object : ResponseObserver<AnchorListData>(null) {
                override fun onSuccess(response: BaseResponse<AnchorListData>) {
                    // A response with no data body posts null rather than keeping the previous
                    // list.
                    blackListLiveData.value = response.data?.list
                }
            })
    }

    fun removeBlackList(userId: String) {
        val body = EventLogger()
        body.putPayload(userId, "user_id")
        // block=false goes to the same blockUser endpoint that PreReportDialog calls with true.
        // The success handler does nothing, so the shown list stays as it is until getBlackList
        // runs again.
        body.putPayload(false, "block")
        val api = RetrofitClient.create(UserApi::class.java)
        model.execute(api.blockUser(body.buildRequestBody()), model.disposables,
            object : ResponseObserver<Any>(null) {
                override fun onSuccess(response: BaseResponse<Any>) {
                }
            })
    }
}

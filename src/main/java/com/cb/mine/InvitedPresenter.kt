/*
 * Each call posts the type, page and page size as the request body through a BaseModel that is
 * created on first use and bound to this presenter's lifecycle. The answer's data lands in
 * anchorsLiveData as is, so observers get null when the answer carries none.
 */
package com.cb.mine

import androidx.lifecycle.MutableLiveData
import api.UserApi
import billing.EventLogger
import com.cb.base.framework.BaseNoUIPresenter
import com.cb.http.BaseResponse
import com.cb.http.RetrofitClient
import com.cb.http.model.BaseModel
import com.net.httpworker.entity.MyAnchorsBean
import observer.ResponseObserver

/** Loads the anchors the user invited, one page of one type at a time. */
class InvitedPresenter : BaseNoUIPresenter() {
    /**
     * Lazy, so lifecycle is read at the first request and not at construction.
     */
    private val model by lazy { BaseModel(lifecycle) }

    val anchorsLiveData = MutableLiveData<MyAnchorsBean?>()

    override fun start() {
    }

    override fun onDetach() {
    }

    fun getMyAnchorsList(type: Int, page: Int, pageSize: Int) {
        val body = EventLogger()
        body.putPayload(type, "type")
        body.putPayload(page, "page")
        body.putPayload(pageSize, "page_size")
        val api = RetrofitClient.create(UserApi::class.java)
        model.execute(api.getUnionAnchors(body.buildRequestBody()), model.disposables,
            object : ResponseObserver<MyAnchorsBean>(null) {
                override fun onSuccess(response: BaseResponse<MyAnchorsBean>) {
                    anchorsLiveData.value = response.data
                }
            })
    }
}

/*
 * Lets the user block or report another user. The arguments give the reporting type and the user
 * ID. The block button sends block=true to the user API, and the report button sends a report with
 * the type to the home API. Each button dismisses the dialog right after sending, without waiting
 * for the reply, and each reply shows a toast.
 */
package com.cb.mineui.dialog

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import api.HomeApi
import api.UserApi
import app.media.picker.ToastHelper
import billing.EventLogger
import com.cb.base.dialog.BaseNewDialog
import com.cb.http.BaseResponse
import com.cb.http.RetrofitClient
import com.cb.http.model.BaseModel
import com.cb.mineui.R
import com.cb.mineui.databinding.DialogPrereportLayoutBinding
import io.reactivex.Observable
import observer.ResponseObserver

/**
 * What to do about a user: block or report them. [type] says where it was opened from (3: a call).
 */
class PreReportDialog : BaseNewDialog() {
    private var type = 0
    private var userId = ""

    override fun parseBundle(bundle: Bundle?) {
        // Missing arguments leave type 0 and an empty user ID, and these are sent as they are.
        type = bundle?.getInt("type") ?: 0
        userId = bundle?.getString("userId").orEmpty()
    }

    override fun getRootView(inflater: LayoutInflater, container: ViewGroup?): View? {
        return inflater.inflate(R.layout.dialog_prereport_layout, container, false)
    }

    override fun initView(rootView: View?) {
        val binding = DialogPrereportLayoutBinding.bind(rootView ?: return)
        // The delete entry of the layout is always hidden in this dialog.
        binding.tvDelete.visibility = View.GONE
        binding.addBlack.setOnClickListener {
            val body = EventLogger()
            body.putPayload(userId, "user_id")
            body.putPayload(true, "block")
            send(RetrofitClient.create(UserApi::class.java).blockUser(body.buildRequestBody()), R.string.pre_report_blocked)
            dismissDialog()
        }
        binding.tvReport.setOnClickListener {
            val body = EventLogger()
            body.putPayload(userId, "user_id")
            body.putPayload(type, "type")
            send(RetrofitClient.create(HomeApi::class.java).createInform(body.buildRequestBody()), R.string.pre_report_reported)
            dismissDialog()
        }
        binding.tvCancel.setOnClickListener { dismissDialog() }
    }

    override fun setDialogWidthRate(): Float = 0.88f

    private fun send(request: Observable<BaseResponse<Any>>?, doneText: Int) {
        val model = BaseModel(null)
        // The application context is taken now, while the fragment is attached. The reply arrives
        // after dismissDialog, and requireContext would throw at that point.
        val context = requireContext().applicationContext
        model.execute(request, model.disposables, object : ResponseObserver<Any>(null) {
            override fun onSuccess(response: BaseResponse<Any>) {
                // A reply with isSuccess false shows the server's error message instead of the
                // done text.
                ToastHelper.getInstance().show(if (response.isSuccess) context.getString(doneText) else response.errorMsg)
            }
        })
    }
}

/*
 * ARouter service at "/call/service" that exposes call actions to other modules. Most methods
 * delegate to CommonCallManager.get(). Starting a call is refused with a toast while the call is
 * minimized. finishMiniCall clears the minimized state before hanging up.
 */
package com.cb.videocall

import android.content.Context
import android.content.Intent
import android.util.Log
import app.media.picker.ToastHelper as ToastUtils
import com.alibaba.android.arouter.facade.annotation.Route
import com.cb.router.service.ICallingService
import com.cb.videocall.service.SuspendCallService
import sa.ServiceUtils

@Route(path = "/call/service")
class ICallingServiceImpl : ICallingService {

    override fun init(context: Context?) {
    }

    override fun call(source: String, remark: String?) {
        if (!CallMiniHelper.isMinimized) {
            CommonCallManager.get().startCall(remark, source)
        } else {
            ToastUtils.getInstance().show(0, "unable to call")
        }
    }

    override fun fromFcmPush(remoteId: String) {
        CommonCallManager.get().handleFcmPush(remoteId)
    }

    override fun isCalling(): Boolean {
        return CommonCallManager.get().isInCall()
    }

    override fun stopCallService(context: Context?) {
        // The service is stopped only when a context is given and SuspendCallService is currently
        // running.
        if (context != null && ServiceUtils.isServiceRunning(context, SuspendCallService::class.java.name)) {
            context.stopService(Intent(context, SuspendCallService::class.java))
        }
    }

    override fun finishCallWithReason(reason: String, force: Boolean) {
        CommonCallManager.get().exitCall(reason, force)
    }

    override fun finishMiniCall() {
        Log.d("[ CallManager ] ", "finishCall: ")
        CallMiniHelper.isMinimized = false
        // setValue is used here, so this method must run on the main thread.
        CallMiniHelper.getShowSuspendView().value = false
        // Hangs up only while a call is active. The minimized state is cleared either way.
        if (CommonCallManager.get().isInCall()) {
            CommonCallManager.get().hangUp()
        }

    }


}

/*
 * Declares the call module's operations that other modules reach through ARouter: starting and
 * ending calls, stopping the call service, and checking whether a call is under way.
 */
package com.cb.router.service

import android.content.Context
import com.alibaba.android.arouter.facade.template.IProvider

/**
 * The call module's service, found through ARouter.
 */
interface ICallingService : IProvider {
    fun call(source: String, remark: String?)

    fun fromFcmPush(remoteId: String)

    fun isCalling(): Boolean

    fun stopCallService(context: Context?)

    fun finishCallWithReason(reason: String, force: Boolean)

    fun finishMiniCall()
}

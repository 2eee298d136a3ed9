/*
 * Forwards the daily box show and dismiss calls to the module that registers the sign service with
 * ARouter, and looks that service up again on each call.
 */
package com.cb.router.provider

import android.view.ViewGroup
import com.alibaba.android.arouter.launcher.ARouter
import com.cb.router.service.sign.IDayBoxCallback
import com.cb.router.service.sign.ISignService

/**
 * The daily box, through the sign service; nothing happens when no module provides it.
 */
object SignServiceProvider {
    /**
     * This is a getter, so each call asks ARouter again; a null result makes both calls do
     * nothing.
     */
    private val service: ISignService?
        get() = ARouter.getInstance().navigation(ISignService::class.java)

    fun showDayBoxDialog(
        parent: ViewGroup?,
        canOpen: Boolean,
        leftSecond: Int,
        totalSecond: Int?,
        turntableConfig: Any?,
        callback: IDayBoxCallback
    ) {
        service?.showDayBoxDialog(parent, canOpen, leftSecond, totalSecond, turntableConfig, callback)
    }

    fun dismissDayBoxDialog() {
        service?.dismissDayBoxDialog()
    }
}

/*
 * Forwards account dialog calls to whichever IAccountService ARouter resolves, looking it up again
 * on each call.
 */
package com.cb.router.provider

import android.content.Context
import com.alibaba.android.arouter.launcher.ARouter
import com.cb.router.service.account.IAccountService
import com.cb.router.service.ugc.AlbumTipBtnCallback

/**
 * Account dialogs, through the account service; nothing happens when no module provides it.
 */
object AccountServiceProvider {
    /**
     * This is a getter rather than a stored value, so each call navigates again. A null result
     * makes the call do nothing.
     */
    private val service: IAccountService?
        get() = ARouter.getInstance().navigation(IAccountService::class.java)

    fun showPreReportDia(context: Context, type: Int, userId: String) {
        service?.showPreReportDia(context, type, userId)
    }

    fun showAlbumTipDialog(context: Context, callback: AlbumTipBtnCallback) {
        service?.showAlbumTipDialog(context, callback)
    }
}

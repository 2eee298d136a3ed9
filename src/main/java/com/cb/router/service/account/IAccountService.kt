package com.cb.router.service.account

import android.content.Context
import com.alibaba.android.arouter.facade.template.IProvider
import com.cb.router.service.ugc.AlbumTipBtnCallback

/**
 * The account service, found through ARouter by [com.cb.router.provider.AccountServiceProvider].
 */
interface IAccountService : IProvider {
    /** Opens the report/block choices about the user [userId]; [type] says where from (3: a call). */
    fun showPreReportDia(context: Context, type: Int, userId: String)

    fun showAlbumTipDialog(context: Context, callback: AlbumTipBtnCallback)
}

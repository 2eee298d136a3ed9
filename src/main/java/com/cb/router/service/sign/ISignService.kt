package com.cb.router.service.sign

import android.view.ViewGroup
import com.alibaba.android.arouter.facade.template.IProvider

/**
 * The daily box (sign-in) service, found through ARouter by [com.cb.router.provider.SignServiceProvider].
 */
interface ISignService : IProvider {
    fun showDayBoxDialog(
        parent: ViewGroup?,
        canOpen: Boolean,
        leftSecond: Int,
        totalSecond: Int?,
        turntableConfig: Any?,
        callback: IDayBoxCallback
    )

    fun dismissDayBoxDialog()
}

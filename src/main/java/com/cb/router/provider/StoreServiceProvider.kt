package com.cb.router.provider

import android.content.Context
import com.alibaba.android.arouter.launcher.ARouter
import com.cb.router.service.store.IStoreService
import com.cb.router.service.store.IVipChargeCallback

/**
 * The store, through the store service; with no module providing it nothing is shown and no
 * payment is under way.
 */
object StoreServiceProvider {
    private val service: IStoreService?
        get() = ARouter.getInstance().navigation(IStoreService::class.java)

    fun delete() {
        service?.delete()
    }

    fun isInPayment(): Boolean = service?.isInPayment() ?: false

    fun showVipChargeDialog(context: Context, type: Int, callback: IVipChargeCallback?) {
        service?.showVipChargeDialog(context, type, callback)
    }
}

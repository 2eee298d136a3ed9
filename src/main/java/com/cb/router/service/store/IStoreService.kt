package com.cb.router.service.store

import android.content.Context
import com.alibaba.android.arouter.facade.template.IProvider

/**
 * The store service, found through ARouter by [com.cb.router.provider.StoreServiceProvider].
 */
interface IStoreService : IProvider {
    /** Releases what the store shows over the feed (its dialogs). */
    fun delete()

    /** True while a purchase is under way. */
    fun isInPayment(): Boolean

    fun showVipChargeDialog(context: Context, type: Int, callback: IVipChargeCallback?)
}

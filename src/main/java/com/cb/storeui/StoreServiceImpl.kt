/*
 * Implements the store service that ARouter hands out for /store/service: payment state comes from
 * PayClient, and the VIP charge dialog opens on a FragmentActivity with the type in its arguments.
 */
package com.cb.storeui

import android.content.Context
import androidx.core.os.bundleOf
import androidx.fragment.app.FragmentActivity
import com.alibaba.android.arouter.facade.annotation.Route
import com.cb.pay.PayClient
import com.cb.router.service.store.IStoreService
import com.cb.router.service.store.IVipChargeCallback
import com.cb.storeui.dialog.VipChargeDialog

@Route(path = "/store/service")
class StoreServiceImpl : IStoreService {

    override fun init(context: Context?) {
    }

    /** The store shows nothing over the feed that outlives it. */
    override fun delete() {
    }

    override fun isInPayment(): Boolean = PayClient.instance.isInPayment

    override fun showVipChargeDialog(context: Context, type: Int, callback: IVipChargeCallback?) {
        // A context that is not a FragmentActivity shows nothing, and the callback is never
        // called.
        val activity = context as? FragmentActivity ?: return
        VipChargeDialog().apply { this.callback = callback }.showDialog(activity, bundleOf("type" to type))
    }
}

/*
 * Built through the base dialog's hooks: parseBundle reads a type, getRootView inflates the
 * layout, and initView gives the go button a listener built with code 15. onActionClick opens the
 * VIP store route with a source tagged by that type and then closes the dialog.
 */
package com.cb.storeui.dialog

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import app.listeners.ViewActionClickListener
import com.cb.base.dialog.BaseNewDialog
import com.cb.router.service.store.IVipChargeCallback
import com.cb.storeui.R
import router.Router

/**
 * Offers VIP where a feature needs it: the button opens the VIP store. The callback hears that
 * nothing was paid here once the dialog goes.
 */
class VipChargeDialog : BaseNewDialog() {
    var callback: IVipChargeCallback? = null
    /**
     * The type only tags the source passed to the store, e.g. type 3 gives vip_charge_3.
     */
    private var type = 0

    override fun parseBundle(bundle: Bundle?) {
        // With no bundle or no key, the type stays 0, giving vip_charge_0.
        type = bundle?.getInt("type") ?: 0
    }

    override fun getRootView(inflater: LayoutInflater, container: ViewGroup?): View? {
        return inflater.inflate(R.layout.dialog_vip_charge, container, false)
    }

    override fun initView(rootView: View?) {
        rootView?.findViewById<View>(R.id.tv_vip_charge_go)?.setOnClickListener(ViewActionClickListener(this, 15))
    }

    override fun setDialogWidthRate(): Float = 0.88f

    override fun onDestroy() {
        super.onDestroy()
        // Reports false whenever the fragment is destroyed.
        callback?.onResult(false)
        // Clearing the reference keeps this fragment from holding the caller after destroy.
        callback = null
    }

    companion object {
        @JvmStatic
        fun onActionClick(dialog: VipChargeDialog, v: View) {
            Router.build("/store/vip/activity").withString("source", "vip_charge_${dialog.type}").navigation()
            dialog.dismissDialog()
        }
    }
}

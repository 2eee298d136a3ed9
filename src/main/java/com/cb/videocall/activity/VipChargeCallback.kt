package com.cb.videocall.activity

import android.content.Context
import com.cb.router.service.store.IVipChargeCallback
import com.cb.videocall.CommonCallManager

/**
 * The outcome of the VIP charge dialog that [context] showed over a strategy call's blurred
 * video: without a purchase the call ends.
 */
class VipChargeCallback(context: Context) : IVipChargeCallback {
    override fun onResult(paid: Boolean) {
        if (!paid) {
            CommonCallManager.get().hangUp()
        }
    }
}

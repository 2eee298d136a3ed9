package com.cb.router.service.store

/** Told how the VIP charge dialog ended. */
interface IVipChargeCallback {
    fun onResult(paid: Boolean)
}

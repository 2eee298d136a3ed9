package com.cb.router.service.sign

/** Told when the daily box changed, so its owner fetches the box config again. */
interface IDayBoxCallback {
    fun onRefreshDayBoxConfig()
}

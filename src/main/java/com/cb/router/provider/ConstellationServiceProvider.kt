package com.cb.router.provider

import com.alibaba.android.arouter.launcher.ARouter
import com.cb.router.service.constellation.IConstellationService

/**
 * Constellation matching, through its service; with no module providing it nothing is matching.
 */
object ConstellationServiceProvider {
    private val service: IConstellationService?
        get() = ARouter.getInstance().navigation(IConstellationService::class.java)

    fun currentMatching(): Boolean = service?.currentMatching() ?: false

    fun closeMatchSuccessPage() {
        service?.closeMatchSuccessPage()
    }
}

package com.cb.router.provider

import androidx.fragment.app.FragmentActivity
import com.alibaba.android.arouter.launcher.ARouter
import com.cb.router.service.program.IProgramService

/**
 * Programs, through the program service; nothing happens when no module provides it.
 */
object ProgramProvider {
    private val service: IProgramService?
        get() = ARouter.getInstance().navigation(IProgramService::class.java)

    fun showProgramGuideDialog(activity: FragmentActivity, force: Boolean) {
        service?.showProgramGuideDialog(activity, force)
    }
}

package com.cb.router.provider

import androidx.fragment.app.FragmentActivity
import com.alibaba.android.arouter.launcher.ARouter
import com.cb.router.service.home.IHomeService

/**
 * Home dialogs, through the home service; nothing happens when no module provides it.
 */
object HomeServiceProvider {
    private val service: IHomeService?
        get() = ARouter.getInstance().navigation(IHomeService::class.java)

    fun showSuperLikeDialog(activity: FragmentActivity) {
        service?.showSuperLikeDialog(activity)
    }
}

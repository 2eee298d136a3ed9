package com.cb.router.service.home

import androidx.fragment.app.FragmentActivity
import com.alibaba.android.arouter.facade.template.IProvider

/**
 * The home service, found through ARouter by [com.cb.router.provider.HomeServiceProvider].
 */
interface IHomeService : IProvider {
    fun showSuperLikeDialog(activity: FragmentActivity)
}

package com.cb.router.service.constellation

import com.alibaba.android.arouter.facade.template.IProvider

/**
 * The constellation match service, found through ARouter by
 * [com.cb.router.provider.ConstellationServiceProvider].
 */
interface IConstellationService : IProvider {
    /** True while a constellation match is being searched. */
    fun currentMatching(): Boolean

    fun closeMatchSuccessPage()
}

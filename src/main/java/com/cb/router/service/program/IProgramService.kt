package com.cb.router.service.program

import androidx.fragment.app.FragmentActivity
import com.alibaba.android.arouter.facade.template.IProvider

/**
 * The program service, found through ARouter by [com.cb.router.provider.ProgramProvider].
 */
interface IProgramService : IProvider {
    fun showProgramGuideDialog(activity: FragmentActivity, force: Boolean)
}

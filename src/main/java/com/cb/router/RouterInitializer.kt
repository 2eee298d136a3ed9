package com.cb.router

import android.app.Application
import android.content.Context
import androidx.startup.Initializer
import com.alibaba.android.arouter.launcher.ARouter

/**
 * Sets up ARouter at start-up; the initializers that route (calls, adverts) depend on this one.
 */
class RouterInitializer : Initializer<Unit> {
    override fun create(context: Context) {
        ARouter.init(context.applicationContext as Application)
    }

    override fun dependencies(): MutableList<Class<out Initializer<*>>> {
        return mutableListOf()
    }
}

package com.cb.main

import android.app.Application
import android.content.Context
import app.ad.activity.AdActivityCountdown
import app.media.picker.ActivityStack
import app.media.picker.AppContext
import com.cb.router.provider.MainServiceProvider
import com.net.httpworker.entity.LifeEvent

/**
 * The context holder is set as soon as a context exists, before androidx.startup's initializers
 * run; the modules hear ON_CREATE once the app is created.
 */
class App : Application() {
    override fun attachBaseContext(base: Context?) {
        super.attachBaseContext(base)
        AppContext.context = this
    }

    override fun onCreate() {
        super.onCreate()
        ActivityStack.instance.register(this)
        ActivityStack.instance.addListener(AdActivityCountdown.INSTANCE)
        MainServiceProvider.announce(LifeEvent.ON_CREATE)
    }
}

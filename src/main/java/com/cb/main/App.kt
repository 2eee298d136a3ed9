package com.cb.main

import android.app.Application
import android.content.Context
import analytics.Analytics
import app.ad.activity.AdActivityCountdown
import app.media.picker.ActivityStack
import app.media.picker.AppContext
import billing.AppConfig
import cn.thinkingdata.android.ThinkingAnalyticsSDK
import com.cb.router.provider.MainServiceProvider
import com.google.firebase.analytics.FirebaseAnalytics
import com.net.httpworker.entity.LifeEvent

/**
 * The context holder is set as soon as a context exists, before androidx.startup's initializers
 * run; the analytics clients exist before the first screen; the modules hear ON_CREATE once the
 * app is created.
 */
class App : Application() {
    override fun attachBaseContext(base: Context?) {
        super.attachBaseContext(base)
        AppContext.context = this
    }

    override fun onCreate() {
        super.onCreate()
        Analytics.firebaseAnalytics = FirebaseAnalytics.getInstance(this)
        Analytics.thinkingAnalytics = ThinkingAnalyticsSDK.sharedInstance(this, AppConfig.thinkingAppId, AppConfig.thinkingServerUrl)
        ActivityStack.instance.register(this)
        ActivityStack.instance.addListener(AdActivityCountdown.INSTANCE)
        MainServiceProvider.announce(LifeEvent.ON_CREATE)
    }
}

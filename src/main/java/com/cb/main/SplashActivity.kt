package com.cb.main

import android.content.Intent
import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import com.alibaba.android.arouter.launcher.ARouter
import com.cb.advert.AdvertFactory
import user.UserSession

/**
 * The launcher. A user who is not logged in goes to the login screen; anyone else sees the splash
 * ad, if one shows, and then the main screen.
 */
class SplashActivity : AppCompatActivity() {

    interface SplashAdCallback {
        fun onAdResult(success: Boolean)
        fun onAdDismissed()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        if (UserSession.getInstance().token.isNullOrEmpty()) {
            ARouter.getInstance().build("/login/activity").navigation(this)
            finish()
            return
        }
        AdvertFactory.showSplashAd(this, object : SplashAdCallback {
            override fun onAdResult(success: Boolean) {
                if (!success) openMain()
            }

            override fun onAdDismissed() {
                openMain()
            }
        })
    }

    private fun openMain() {
        if (isFinishing) return
        startActivity(Intent(this, MainActivity::class.java))
        finish()
    }
}

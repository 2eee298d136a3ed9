/*
 * A settings screen with a back button and a black-list entry, each given a click listener built
 * from this activity. Among the static handlers, onSecondaryClick opens BlackListActivity and the
 * others finish an activity.
 */
package com.cb.mineui.activity

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import com.applovin.impl.mediation.debugger.ui.a.m_2
import com.cb.mineui.R
import ui.click.ChatClickListener

/** Settings: the black list. */
class SettingActivity : AppCompatActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_setting)
        findViewById<View>(R.id.iv_setting_back)?.setOnClickListener(m_2(this, 7))
        findViewById<View>(R.id.tv_setting_black_list)?.setOnClickListener(ChatClickListener(this, 11))
    }

    companion object {
        @JvmStatic
        fun onViewClick(activity: SettingActivity, v: View) {
            activity.finish()
        }

        /** Opens the black list. */
        @JvmStatic
        fun onSecondaryClick(activity: SettingActivity, v: View) {
            // It starts from the settings activity itself, so the block list opens in the same
            // task, above settings.
            activity.startActivity(Intent(activity, BlackListActivity::class.java))
        }

        @JvmStatic
        fun onPrimaryClick(activity: SettingActivity, v: View) {
            activity.finish()
        }

        @JvmStatic
        fun onSettingClick(activity: SettingActivity, v: View) {
            activity.finish()
        }

        /**
         * This overload gets only the view, so it finds the activity through the view's context. A
         * context that is not an Activity, such as a wrapper, is ignored.
         */
        @JvmStatic
        fun onViewClick(v: View) {
            (v.context as? Activity)?.finish()
        }
    }
}

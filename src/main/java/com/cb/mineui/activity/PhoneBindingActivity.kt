/*
 * Holds four static click handlers for the phone-binding screen, each taking the activity and the
 * clicked view. Every one of them, the send-code and bind handlers included, only finishes the
 * activity.
 */
package com.cb.mineui.activity

import android.view.View
import androidx.appcompat.app.AppCompatActivity

class PhoneBindingActivity : AppCompatActivity() {
    companion object {
        @JvmStatic
        fun onViewClick(activity: PhoneBindingActivity, v: View) {
            activity.finish()
        }

        @JvmStatic
        fun onSendCodeClick(activity: PhoneBindingActivity, v: View) {
            activity.finish()
        }

        @JvmStatic
        fun onBindClick(activity: PhoneBindingActivity, v: View) {
            activity.finish()
        }

        @JvmStatic
        fun onPhoneBindingClick(activity: PhoneBindingActivity, v: View) {
            activity.finish()
        }
    }
}

/*
 * Both the action handler and the view click handler finish the screen, and neither uses the
 * clicked view, so the two are interchangeable.
 */
package com.cb.chat.ui

import android.view.View
import androidx.appcompat.app.AppCompatActivity

/** The private photos and videos of anchors. */
class PrivateMediaActivity : AppCompatActivity() {
    companion object {
        @JvmStatic
        fun onActionClick(activity: PrivateMediaActivity, v: View) {
            activity.finish()
        }

        @JvmStatic
        fun onViewClick(activity: PrivateMediaActivity, v: View) {
            activity.finish()
        }
    }
}

/*
 * A screen with two static click handlers, each taking the activity and the clicked view, and each
 * closing the activity with finish().
 */
package com.cb.discover

import android.view.View
import androidx.appcompat.app.AppCompatActivity

/** The user's past matches. */
class MatchHistoryActivity : AppCompatActivity() {
    companion object {
        @JvmStatic
        fun onViewClick(activity: MatchHistoryActivity, v: View) {
            activity.finish()
        }

        @JvmStatic
        fun onActionClick(activity: MatchHistoryActivity, v: View) {
            activity.finish()
        }
    }
}

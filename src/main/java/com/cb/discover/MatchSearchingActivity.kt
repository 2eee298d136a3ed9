/*
 * A screen with one static click handler that closes the given activity with finish(), whatever
 * view was clicked.
 */
package com.cb.discover

import android.view.View
import androidx.appcompat.app.AppCompatActivity

/** Searching for a match. */
class MatchSearchingActivity : AppCompatActivity() {
    companion object {
        @JvmStatic
        fun onMatchSearchingClick(activity: MatchSearchingActivity, v: View) {
            activity.finish()
        }
    }
}

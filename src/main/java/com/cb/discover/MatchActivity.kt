/*
 * The matching screen's single click handler finishes the activity, whichever view was clicked.
 */
package com.cb.discover

import android.view.View
import androidx.appcompat.app.AppCompatActivity

/** Random matching. */
class MatchActivity : AppCompatActivity() {
    companion object {
        @JvmStatic
        fun onViewClick(activity: MatchActivity, v: View) {
            activity.finish()
        }
    }
}

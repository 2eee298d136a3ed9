/*
 * Its click handler finishes the activity, whatever view was clicked; the view argument is unused.
 */
package com.cb.chat.ui

import android.view.View
import androidx.appcompat.app.AppCompatActivity

/** The users who like the user. */
class WhoLikeMeActivity : AppCompatActivity() {
    companion object {
        @JvmStatic
        fun onWhoLikeMeClick(activity: WhoLikeMeActivity, v: View) {
            activity.finish()
        }
    }
}

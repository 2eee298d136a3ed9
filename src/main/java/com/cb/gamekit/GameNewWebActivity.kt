/*
 * A screen with one static click handler that, given the activity and a view, closes the activity
 * with finish().
 */
package com.cb.gamekit

import android.view.View
import androidx.appcompat.app.AppCompatActivity

/** A game page. */
class GameNewWebActivity : AppCompatActivity() {
    companion object {
        @JvmStatic
        fun onGameWebClick(activity: GameNewWebActivity, v: View) {
            activity.finish()
        }
    }
}

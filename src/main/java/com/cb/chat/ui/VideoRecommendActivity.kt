/*
 * Both the action handler and the close handler finish the activity; the clicked view is ignored,
 * so either button leaves the screen.
 */
package com.cb.chat.ui

import android.view.View
import androidx.appcompat.app.AppCompatActivity

/** Recommended videos. */
class VideoRecommendActivity : AppCompatActivity() {
    companion object {
        @JvmStatic
        fun onActionClick(activity: VideoRecommendActivity, v: View) {
            activity.finish()
        }

        @JvmStatic
        fun onCloseClick(activity: VideoRecommendActivity, v: View) {
            activity.finish()
        }
    }
}

/*
 * A screen with two static click handlers, both of which close the given activity with finish(),
 * whatever view was clicked.
 */
package com.cb.homeui.anchor

import android.view.View
import androidx.appcompat.app.AppCompatActivity

class AnchorProfileActivity : AppCompatActivity() {
    companion object {
        @JvmStatic
        fun onViewClick(activity: AnchorProfileActivity, v: View) {
            activity.finish()
        }

        @JvmStatic
        fun onAnchorProfileClick(activity: AnchorProfileActivity, v: View) {
            activity.finish()
        }
    }
}

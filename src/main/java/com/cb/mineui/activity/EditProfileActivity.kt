/*
 * Holds one static click handler that closes the given edit-profile activity.
 */
package com.cb.mineui.activity

import android.view.View
import androidx.appcompat.app.AppCompatActivity

class EditProfileActivity : AppCompatActivity() {
    companion object {
        @JvmStatic
        fun onEditProfileClick(activity: EditProfileActivity, v: View) {
            activity.finish()
        }
    }
}

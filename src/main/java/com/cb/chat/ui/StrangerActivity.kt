package com.cb.chat.ui

import android.view.View
import androidx.appcompat.app.AppCompatActivity

/** Chats with users who are not friends. */
class StrangerActivity : AppCompatActivity() {
    companion object {
        @JvmStatic
        fun onViewClick(activity: StrangerActivity, v: View) {
            activity.finish()
        }
    }
}

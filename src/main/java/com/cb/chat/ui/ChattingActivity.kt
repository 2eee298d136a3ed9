/*
 * Chat screen for one user, opened through start with the user id as an intent extra. Every click
 * handler in the companion finishes the activity.
 */
package com.cb.chat.ui

import android.content.Context
import android.content.Intent
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import com.alibaba.android.arouter.facade.annotation.Route

/** The chat with one user. */
@Route(path = "/im/chat/activity")
class ChattingActivity : AppCompatActivity() {
    companion object {
        /**
         * Intent extra key for the user id. start puts the id under this key, so any reader must
         * use the same key.
         */
        const val EXTRA_USER_ID = "user_id"

        /** Opens the chat with [userId]. */
        @JvmStatic
        fun start(context: Context, userId: String?) {
            // The id may be null and is put into the extra as given; the passed context launches
            // the activity.
            context.startActivity(Intent(context, ChattingActivity::class.java).putExtra(EXTRA_USER_ID, userId))
        }

        @JvmStatic
        fun onActionClick(activity: ChattingActivity, v: View) {
            activity.finish()
        }

        @JvmStatic
        fun onHeaderClick(activity: ChattingActivity, v: View) {
            activity.finish()
        }

        @JvmStatic
        fun onMenuClick(activity: ChattingActivity, v: View) {
            activity.finish()
        }

        @JvmStatic
        fun onPrimaryClick(activity: ChattingActivity, v: View) {
            activity.finish()
        }

        @JvmStatic
        fun onSecondaryClick(activity: ChattingActivity, v: View) {
            activity.finish()
        }

        @JvmStatic
        fun onViewClick(activity: ChattingActivity, v: View) {
            activity.finish()
        }
    }
}

/*
 * Shows a profile header, and ARouter reaches it at /ugc/profile/activity. The shown ID is the
 * "userId" extra, or the session's own ID when the extra is absent, empty or equal to it. Name and
 * avatar are filled only for the session's own user.
 */
package com.cb.mineui.activity

import android.os.Bundle
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import com.alibaba.android.arouter.facade.annotation.Route
import com.cb.mineui.R
import imageloader.ImageLoader
import ui.click.DialogClickListener
import user.UserSession

/**
 * A user's profile: the user of the "userId" extra, or the signed-in user without one.
 */
@Route(path = "/ugc/profile/activity")
class ProfileActivity : AppCompatActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_profile)
        findViewById<View>(R.id.iv_profile_back)?.setOnClickListener(DialogClickListener(this, 8))
        val session = UserSession.getInstance()
        val userId = intent.getStringExtra("userId")
        // For example, no extra, or an extra equal to the session ID, makes own true. Any other ID
        // shows that ID but leaves name and avatar at their layout defaults.
        val own = userId.isNullOrEmpty() || userId == session.userId
        findViewById<TextView>(R.id.tv_profile_id)?.text = getString(R.string.str_id, if (own) session.userId else userId)
        if (own) {
            findViewById<TextView>(R.id.tv_profile_name)?.text = session.nickname
            ImageLoader.loadImage(this, session.avatarUrl, findViewById<ImageView>(R.id.iv_profile_avatar), R.drawable.shape_placeholder)
        }
    }

    companion object {
        @JvmStatic
        fun onViewClick(activity: ProfileActivity, v: View) {
            activity.finish()
        }

        @JvmStatic
        fun onActionClick(activity: ProfileActivity, v: View) {
            activity.finish()
        }
    }
}

/*
 * Lists the favourite languages from the "data" extra, one inflated text row each. On the confirm
 * click it starts the main screen in a fresh task and finishes itself. ARouter reaches it at
 * /langu/fav/activity.
 */
package com.cb.mineui.activity

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import com.alibaba.android.arouter.facade.annotation.Route
import com.applovin.impl.a.a.b.a.d_2
import com.cb.main.MainActivity
import com.cb.mineui.R
import com.net.httpworker.entity.FavLanguage

/**
 * Shown after login with the favourite languages ("data"), the login type ("loginType") and the
 * page type ("type"); continuing opens the main screen.
 */
@Route(path = "/langu/fav/activity")
class FavLanguageActivity : AppCompatActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_fav_language)
        // A missing extra gives an empty list, so no rows are added.
        val languages = intent.getParcelableArrayListExtra<FavLanguage.FavLanguageBean>("data").orEmpty()
        // The !! fails at once if the layout lacks the container.
        val list = findViewById<LinearLayout>(R.id.ll_fav_languages)!!
        languages.forEach { language ->
            val row = LayoutInflater.from(this).inflate(R.layout.item_fav_language, list, false) as TextView
            row.text = language.name
            list.addView(row)
        }
        findViewById<View>(R.id.tv_fav_language_confirm)?.setOnClickListener(d_2(this, 9))
    }

    companion object {
        @JvmStatic
        fun onViewClick(activity: FavLanguageActivity, v: View) {
            activity.startActivity(
                Intent(activity, MainActivity::class.java)
                    .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK)
            )
            activity.finish()
        }
    }
}

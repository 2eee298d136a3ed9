/*
 * Shows the level layout, and its back button finishes the activity.
 */
package com.cb.mineui.activity

import android.os.Bundle
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import com.cb.mineui.R

/** The user level page. */
class LevelActivity : AppCompatActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_level)
        // If the layout has no back view, no listener is set.
        findViewById<View>(R.id.iv_level_back)?.setOnClickListener { finish() }
    }
}

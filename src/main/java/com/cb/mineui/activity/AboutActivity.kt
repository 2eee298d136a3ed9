/*
 * Shows the about page. It fills the version line from the package manager and gives the back
 * button a click listener built from this activity.
 */
package com.cb.mineui.activity

import android.os.Bundle
import android.view.View
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import com.cb.mineui.R
import ui.click.ActivityClickListener

/** The app's name and version. */
class AboutActivity : AppCompatActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_about)
        findViewById<View>(R.id.iv_about_back)?.setOnClickListener(ActivityClickListener(this, 6))
        // A missing versionName becomes an empty string, so the version line still formats.
        val version = packageManager.getPackageInfo(packageName, 0).versionName.orEmpty()
        findViewById<TextView>(R.id.tv_about_version)?.text = getString(R.string.about_version, version)
    }

    companion object {
        @JvmStatic
        fun onViewClick(activity: AboutActivity, v: View) {
            activity.finish()
        }
    }
}

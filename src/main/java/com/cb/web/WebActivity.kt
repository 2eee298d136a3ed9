/*
 * Shows one web page in a WebView that fills the activity, with the address supplied as the routed
 * webUrl parameter; the view is destroyed along with the activity.
 */
package com.cb.web

import android.os.Bundle
import android.view.View
import android.webkit.WebView
import android.webkit.WebViewClient
import androidx.appcompat.app.AppCompatActivity
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter

/**
 * Shows the web page [webUrl].
 */
@Route(path = "/web/activity")
class WebActivity : AppCompatActivity() {
    @Autowired
    @JvmField
    var webUrl: String? = null

    var webView: WebView? = null
        private set

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Injection must happen before webUrl is read below; without it the field stays null and
        // nothing loads.
        ARouter.getInstance().inject(this)
        val view = WebView(this)
        // A plain WebViewClient makes links open inside this WebView instead of handing them to
        // another app.
        view.webViewClient = WebViewClient()
        setContentView(view)
        webView = view
        // A null webUrl leaves a blank WebView.
        webUrl?.let { view.loadUrl(it) }
    }

    override fun onDestroy() {
        // Releases the WebView's resources before the activity goes away.
        webView?.destroy()
        super.onDestroy()
    }

    companion object {
        @JvmStatic
        fun onViewClick(activity: WebActivity, v: View) {
            activity.finish()
        }
    }
}

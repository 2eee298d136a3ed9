package w3

import router.Router

object WebNavigator {
    /** Opens [url] in the web page (/web/activity), passing [loadMethod] as its extra of that name. */
    fun openUrl(url: String, loadMethod: Boolean = false) {
        Router.build("/web/activity")
            .withString("webUrl", url)
            .withBoolean("loadMethod", loadMethod)
            .navigation()
    }
}

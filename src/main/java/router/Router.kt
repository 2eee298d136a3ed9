package router

import com.alibaba.android.arouter.facade.Postcard
import com.alibaba.android.arouter.launcher.ARouter

object Router {
    /** Starts a route to [path]; add extras to the postcard, then call navigation(). */
    fun build(path: String): Postcard = ARouter.getInstance().build(path)
}

package g3

import android.content.Context

/**
 * Google sign-in set-up: holds the application context the sign-in results are read with.
 */
object GoogleSignInHelper {
    var context: Context? = null
        private set

    @JvmStatic
    fun init(context: Context?) {
        this.context = context?.applicationContext ?: context
    }
}

/*
 * Builds Handlers for a Looper, preferring asynchronous ones, whose messages are not held back by
 * synchronization barriers. The init block tries to build a main-thread dispatcher, and any
 * failure there is swallowed by runCatching. The choreographer field starts out null and can be
 * read across threads.
 */
package ui.dispatch

import android.os.Build
import android.os.Handler
import android.os.Looper
import android.view.Choreographer
import androidx.annotation.VisibleForTesting
import kotlinx.coroutines.android.MainHandlerContext

object HandlerFactory {
    init {
        val dispatcher: HandlerDispatcher? = kotlin.runCatching { MainHandlerContext(createHandler(Looper.getMainLooper())) }.getOrNull()
    }

    @Volatile private var choreographer : Choreographer? = null

    // Creates an asynchronous Handler through reflection, or a plain one when that is not available
    @VisibleForTesting
    @JvmStatic
    fun createHandler(looper: Looper) : Handler {
        // From API 28 the public createAsync factory is looked up by reflection. A lookup or call
        // failure here is not caught and goes to the caller.
        return if (Build.VERSION.SDK_INT >= 28) {
            val createAsync = android.os.Handler::class.java.getDeclaredMethod(
                "createAsync", android.os.Looper::class.java
            )
            createAsync.invoke(null, looper) as Handler
        } else {
            // Below API 28 this tries a constructor with an async flag and falls back to a plain
            // Handler only when no such constructor exists.
            val constructor = try {
                android.os.Handler::class.java.getDeclaredConstructor(
                    android.os.Looper::class.java, android.os.Handler.Callback::class.java,
                    java.lang.Boolean.TYPE,
                )
            } catch (t: NoSuchMethodException) {
                return Handler(looper)
            }
            constructor.newInstance(looper, null, true)
        }
    }
}

package ui.dispatch

import android.os.Build
import kotlinx.coroutines.CoroutineExceptionHandler
import java.lang.reflect.Method
import java.lang.reflect.Modifier
import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.CoroutineContext

class MainExceptionHandler  : AbstractCoroutineContextElement(CoroutineExceptionHandler.Key), CoroutineExceptionHandler {

    // Holds this instance until the lookup has run, then the found method or null
    @Volatile
    private var preHandler: Any? = this

    /**
     * Outside API 26 and 27 nothing is forwarded and the exception is left to other handlers.
     */
    public override fun handleException(context: CoroutineContext, e: Throwable) {
        // Only on API 26 and 27: pass the exception to the thread's uncaught exception pre-handler
        if (Build.VERSION.SDK_INT >= 26 && Build.VERSION.SDK_INT < 28) {
            val current = preHandler
            // preHandler still being this means the lookup has not run. A stored null also counts
            // as done, so a failed lookup is never retried.
            val handler = if (current !== this) current as Method? else run {
                val method = try {
                    Thread::class.java
                        .getDeclaredMethod("getUncaughtExceptionPreHandler")
                        .takeIf { it.modifiers and Modifier.PUBLIC != 0 && it.modifiers and Modifier.STATIC != 0 }
                } catch (ignored: Throwable) {
                    // A missing method, or one that is not both public and static, leaves the
                    // handler null.
                    null
                }
                // Not synchronized: concurrent first calls may each run the lookup, but they store
                // the same result.
                preHandler = method
                method
            }
            (handler?.invoke(null) as? Thread.UncaughtExceptionHandler)?.uncaughtException(Thread.currentThread(), e)
        }
    }
}

package ui.dispatch

import kotlinx.coroutines.DisposableHandle
import kotlinx.coroutines.MainCoroutineDispatcher
import kotlinx.coroutines.e_2
import kotlin.coroutines.CoroutineContext

abstract class HandlerDispatcher : MainCoroutineDispatcher(), e_2 {
    /**
     * All three arguments go straight to e_2.a_2.a; this class adds no scheduling.
     */
    override fun b(timeMillis: Long, block: Runnable, context: CoroutineContext): DisposableHandle {
        return e_2.a_2.a(timeMillis, block, context)
    }
}

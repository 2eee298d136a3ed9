/*
 * A coroutine dispatcher backed by an Android Handler, which posts blocks and delayed resumptions
 * to the handler's looper. The plain form always posts. Its immediate twin posts only when the
 * caller is off that looper.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package kotlinx.coroutines.android

import android.os.Handler
import android.os.Looper
import kotlinx.coroutines.CancellableContinuation
import kotlinx.coroutines.CancellableContinuationImpl
import kotlinx.coroutines.InternalCoroutinesApi
import ui.dispatch.DispatchTask
import ui.dispatch.HandlerDispatcher
import kotlin.coroutines.CoroutineContext

/**
 * Dispatches blocks to [handler]'s looper. Its [immediate] form runs a block in place when the
 * caller is already on that looper.
 */
@OptIn(InternalCoroutinesApi::class)
class MainHandlerContext private constructor(
    private val handler: Handler,
    private val invokeImmediately: Boolean
) : HandlerDispatcher() {

    constructor(handler: Handler) : this(handler, false)

    /**
     * Each plain instance builds its immediate twin once, and the twin returns itself, so asking
     * for immediate on the twin creates nothing new.
     */
    override val immediate: MainHandlerContext = if (invokeImmediately) this else MainHandlerContext(handler, true)

    /**
     * For the plain form this is always true, so every block is posted, even one sent from the
     * looper's own thread.
     */
    override fun isDispatchNeeded(context: CoroutineContext): Boolean =
        !invokeImmediately || Looper.myLooper() != handler.looper

    override fun dispatch(context: CoroutineContext, block: Runnable) {
        handler.post(block)
    }

    override fun scheduleResumeAfterDelay(timeMillis: Long, continuation: CancellableContinuation<Unit>) {
        // A delay becomes a delayed post of a task that resumes the continuation on this
        // dispatcher. The cast requires the library's own continuation class.
        handler.postDelayed(DispatchTask(continuation as CancellableContinuationImpl<Unit>, this), timeMillis)
    }

    override fun toString(): String = if (invokeImmediately) "Main.immediate" else "Main"
}

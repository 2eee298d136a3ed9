/*
 * Runnable that, when run, resumes the held continuation with Unit through resumeUndispatched on
 * the given main dispatcher. The continuation therefore continues on the thread running this task
 * without being dispatched again. The suppressions allow use of the internal continuation and
 * dispatcher types.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_PARAMETER_TYPE")

package ui.dispatch

import kotlinx.coroutines.CancellableContinuation
import kotlinx.coroutines.CancellableContinuationImpl
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.android.MainHandlerContext

class DispatchTask(
    continuation: CancellableContinuationImpl<Unit>,
    dispatcher: MainHandlerContext
) : Runnable {
    @JvmField val target: CancellableContinuation<Unit> = continuation
    @JvmField val dispatcher: MainHandlerContext = dispatcher

    @OptIn(ExperimentalCoroutinesApi::class)
    override fun run() = with(target) { this@DispatchTask.dispatcher.resumeUndispatched(Unit) }
}

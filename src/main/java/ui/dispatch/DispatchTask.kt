package ui.dispatch

import coroutines.CancellableContinuation
import coroutines.CancellableContinuationImpl
import kotlinx.coroutines.android.a_2

class DispatchTask(
    continuation: CancellableContinuationImpl<Unit>,
    dispatcher: a_2
) : Runnable {
    @JvmField val target: CancellableContinuation<Unit> = continuation
    @JvmField val context: a_2 = dispatcher

    /**
     * resumeUndispatched resumes the continuation in place, on the thread running this task.
     */
    override fun run() = target.resumeUndispatched(context, Unit)
}

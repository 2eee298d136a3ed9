// Stand-in for an obfuscated kotlinx.coroutines interface (e_2, a dispatcher that can run a block
// after a delay) and its default implementation (e_2.a_2), which schedules the block on
// kotlinx.coroutines' own default delay executor.
package kotlinx.coroutines;

import kotlin.coroutines.CoroutineContext;

public interface e_2 {
    /** Runs the block after timeMillis; disposing the handle cancels it. */
    DisposableHandle b(long timeMillis, Runnable block, CoroutineContext context);

    final class a_2 {
        private a_2() {}

        public static DisposableHandle a(long timeMillis, Runnable block, CoroutineContext context) {
            return DefaultExecutorKt.getDefaultDelay().invokeOnTimeout(timeMillis, block, context);
        }
    }
}

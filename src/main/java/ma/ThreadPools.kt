package ma

import java.util.concurrent.SynchronousQueue
import java.util.concurrent.ThreadFactory
import java.util.concurrent.ThreadPoolExecutor
import java.util.concurrent.TimeUnit
import java.util.concurrent.atomic.AtomicInteger

object ThreadPools {
    private val count = AtomicInteger()

    /**
     * The shared pool for background work. It grows as needed, so a long task never holds up
     * another; idle threads end after 60 s. Threads are daemons and do not keep the process alive.
     */
    @JvmField
    val executor = ThreadPoolExecutor(
        0, Int.MAX_VALUE, 60L, TimeUnit.SECONDS, SynchronousQueue(),
        ThreadFactory { runnable ->
            Thread(runnable, "app-pool-${count.incrementAndGet()}").apply { isDaemon = true }
        }
    )
}

package com.library.common.handler

import android.os.Handler
import android.os.Looper
import ma.ThreadPools

/**
 * Posts work to the main thread, or runs it on the shared background pool.
 */
object ThreadPool {
    private val mainHandler: Handler
        get() = Handler(Looper.getMainLooper())

    /** Posts [runnable] to the main thread. */
    @JvmStatic
    fun post(runnable: Runnable) {
        mainHandler.post(runnable)
    }

    /** Posts [runnable] to the main thread, to run after [delayMillis]. */
    @JvmStatic
    fun runDelayed(delayMillis: Long, runnable: Runnable) {
        mainHandler.postDelayed(runnable, delayMillis)
    }

    /** Runs [runnable] on the shared background pool. */
    @JvmStatic
    fun execute(runnable: Runnable) {
        ThreadPools.executor.execute(runnable)
    }
}

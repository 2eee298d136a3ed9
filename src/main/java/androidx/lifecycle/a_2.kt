package androidx.lifecycle

import com.cb.videocall.CommonCallManager

/**
 * Posted by CommonCallManager.onRemoteCancel ([b] 9): the caller withdrew the call, so its record
 * is saved and the call ends with reason [c].
 */
class a_2(@JvmField val c: String?, @JvmField val b: Int) : Runnable {
    override fun run() {
        val manager = CommonCallManager.get()
        manager.saveCancelCallRecord()
        manager.exitCall(c, false)
    }
}

package androidx.lifecycle

import com.cb.videocall.CommonCallManager

/**
 * Posted by CommonCallManager.onRemoteCancel ([kind] 9): the caller withdrew the call, so its
 * record is saved and the call ends with [reason].
 */
class CancelTask(@JvmField val reason: String?, @JvmField val kind: Int) : Runnable {
    override fun run() {
        val manager = CommonCallManager.get()
        manager.saveCancelCallRecord()
        manager.exitCall(reason, false)
    }
}

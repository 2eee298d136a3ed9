/*
 * Timer callback switched on type. Type 0 exits the CallManager's call with false as the second
 * argument. Any other type forwards the tick to MatchSuccessDialog.onTick. Target is cast
 * unchecked, so it must match the type.
 */
package app.call.callback

import com.cb.call.CallManager
import com.cb.discover.dialog.MatchSuccessDialog
import io.reactivex.functions.Consumer

class NoAnswerConsumer (
    private val target: Any?,
    private val type: Int
): Consumer<Long> {
    override fun accept(value: Long?) {
        when(type) {
            0 -> {
                val callManager = target as CallManager
                callManager.exitCall("Fcm,没有收到通话", false)
            }
            else -> MatchSuccessDialog.onTick(target as MatchSuccessDialog, value)
        }
    }
}

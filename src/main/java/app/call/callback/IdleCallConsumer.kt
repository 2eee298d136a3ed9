/*
 * When its timer fires, records a missed call first and then exits the call with false as the
 * second argument.
 */
package app.call.callback

import com.cb.call.CallManager
import io.reactivex.functions.Consumer

class IdleCallConsumer(private val callManager: CallManager) :
	Consumer<Long> {

	override fun accept(value: Long?) {
		callManager.saveMissedCallRecord()
		callManager.exitCall("假呼叫，用户没有任何操作", false)
	}

}

/*
 * On each tick, passes the stored FakeMessage, which may be null, to the call UI's
 * receiveFakeMessage; nothing happens when callUi is null.
 */
package app.call.callback

import com.cb.call.CallManager
import com.cb.videocall.CommonCallManager
import message.FakeMessage
import io.reactivex.functions.Consumer

class FakeMessageConsumer(
	private val callManager: CallManager,
	private val message: FakeMessage?
) : Consumer<Long> {
	override fun accept(value: Long?) {
		callManager.callUi?.receiveFakeMessage(message)
	}
}

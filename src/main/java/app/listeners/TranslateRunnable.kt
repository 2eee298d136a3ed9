/*
 * Runnable that, when run, hands a translation result, its list position and its message back to
 * the chat adapter's translateResult.
 */
package app.listeners

import com.cb.chat.adapter.ChattingAdapter
import message.ChatMessage

class TranslateRunnable(val adapter: ChattingAdapter, val text: String?, val position: Int, val message: ChatMessage) : Runnable {

    override fun run() {
        adapter.translateResult(text, position, message)
    }
}

package message

import com.cb.rtm.im.entity.IMMessage

/**
 * A message row of a chat, with its translation once one came back.
 */
class ChatMessage(val message: IMMessage?) {
    var translation: String? = null
}

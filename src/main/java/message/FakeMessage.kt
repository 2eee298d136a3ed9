package message

import com.cb.rtm.im.entity.custom.CustomMessage

/**
 * A message of the call's chat: its [content] and who sent it. A strategy call's recorded lines
 * come as these too.
 */
class FakeMessage(val content: CustomMessage?, val senderId: String?)

/*
 * Receives IM messages that arrive together as one list.
 */
package imcallback

import com.cb.rtm.im.entity.IMMessage

interface MessageCallback {
    fun onMessages(messages: List<IMMessage>)
}

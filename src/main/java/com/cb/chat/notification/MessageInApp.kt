package com.cb.chat.notification

import com.cb.rtm.im.entity.Conversation

/**
 * The in-app notice of a new message; a click opens its chat.
 */
class MessageInApp {
    var message: Conversation? = null
}

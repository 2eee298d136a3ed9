package com.cb.rtm.im.entity

/**
 * The chat of [ownerId] with [userId], with its newest message.
 */
class Conversation(val ownerId: String, val userId: String) {
    var lastMessage: IMMessage? = null

    /** False keeps the conversation out of the message list. */
    var isVisible: Boolean = true
}

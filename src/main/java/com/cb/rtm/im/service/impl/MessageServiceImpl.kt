/*
 * Stores messages in a per-instance list in insertion order; getMessages returns both directions
 * between one pair of users, in that order.
 */
package com.cb.rtm.im.service.impl

import com.cb.rtm.im.entity.IMMessage
import com.cb.rtm.im.entity.custom.CustomMessage
import com.cb.rtm.im.service.MessageService
import imcallback.MessageCallback
import java.util.concurrent.CopyOnWriteArrayList

/**
 * Keeps the messages of this process in memory.
 */
class MessageServiceImpl : MessageService {
    private val messages = CopyOnWriteArrayList<IMMessage>()

    override fun generateIMMessage(senderId: String, recipientId: String, content: CustomMessage) =
        IMMessage(senderId, recipientId, content)

    override fun insertMessage(message: IMMessage) {
        messages.add(message)
    }

    /**
     * For example, with user A and peer B, the messages A to B and B to A match, while A to C does
     * not.
     */
    override fun getMessages(userId: String, peerId: String): List<IMMessage> = messages.filter {
        (it.senderId == userId && it.recipientId == peerId) || (it.senderId == peerId && it.recipientId == userId)
    }

    companion object {
        @JvmStatic
        fun deliverMessages(callback: MessageCallback, messages: List<*>) {
            // Items that are not IMMessage are dropped before the callback sees the list.
            callback.onMessages(messages.filterIsInstance<IMMessage>())
        }
    }
}

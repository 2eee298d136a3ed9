/*
 * Keeps conversations in one companion list shared by every instance of the class, and finds them
 * by owner id and peer id.
 */
package com.cb.rtm.im.service.impl

import com.cb.rtm.im.entity.Conversation
import com.cb.rtm.im.entity.IMMessage
import com.cb.rtm.im.service.ConversationService
import java.util.concurrent.CopyOnWriteArrayList

/**
 * Keeps the conversations of this process in memory.
 */
class ConversationServiceImpl : ConversationService {

    override fun getConversation(ownerId: String, userId: String): Conversation? =
        conversations.firstOrNull { it.ownerId == ownerId && it.userId == userId }

    override fun generateConversation(ownerId: String, userId: String): Conversation? =
        Conversation(ownerId, userId)

    /**
     * contains compares by identity, since Conversation does not override equals, so a second
     * object with the same two ids is still added.
     */
    override fun addConversation(conversation: Conversation?) {
        if (conversation != null && !conversations.contains(conversation)) {
            conversations.add(conversation)
        }
    }

    /**
     * The sender becomes the owner: a message from A to B updates conversation (A, B), never (B,
     * A), and creates it when absent.
     */
    override fun addOrUpdateConversation(message: IMMessage) {
        val conversation = getConversation(message.senderId, message.recipientId)
            ?: Conversation(message.senderId, message.recipientId).also { conversations.add(it) }
        conversation.lastMessage = message
    }

    companion object {
        private val conversations = CopyOnWriteArrayList<Conversation>()

        @JvmStatic
        fun deleteConversationsInDb(list: List<*>) {
            // Items that are not Conversation are ignored, and removal again matches by identity.
            conversations.removeAll(list.filterIsInstance<Conversation>().toSet())
        }
    }
}

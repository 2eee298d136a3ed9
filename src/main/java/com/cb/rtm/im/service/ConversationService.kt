package com.cb.rtm.im.service

import com.cb.rtm.im.entity.Conversation
import com.cb.rtm.im.entity.IMMessage

interface ConversationService {
    fun getConversation(ownerId: String, userId: String): Conversation?

    fun generateConversation(ownerId: String, userId: String): Conversation?

    fun addConversation(conversation: Conversation?)

    /** Makes [message] the newest of the conversation of its sender with its recipient. */
    fun addOrUpdateConversation(message: IMMessage)
}

package com.cb.rtm.im.service

import com.cb.rtm.im.entity.IMMessage
import com.cb.rtm.im.entity.custom.CustomMessage

interface MessageService {
    fun generateIMMessage(senderId: String, recipientId: String, content: CustomMessage): IMMessage

    fun insertMessage(message: IMMessage)

    /** The messages between the two users, oldest first. */
    fun getMessages(userId: String, peerId: String): List<IMMessage>
}

package com.cb.rtm.im.entity

import com.cb.rtm.im.entity.custom.CustomMessage

/**
 * One message between two users.
 */
class IMMessage(
    val senderId: String,
    val recipientId: String,
    val content: CustomMessage?,
    val time: Long = System.currentTimeMillis()
)

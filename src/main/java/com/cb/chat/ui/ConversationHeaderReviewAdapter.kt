package com.cb.chat.ui

import android.content.Context
import android.view.View
import com.cb.chat.adapter.SimpleListAdapter
import message.ChatMessage

/** The header rows of the conversation list for hosts. */
class ConversationHeaderReviewAdapter(context: Context?) : SimpleListAdapter<ChatMessage>(context) {

    companion object {
        @JvmStatic
        fun onViewClick(adapter: ConversationHeaderReviewAdapter, v: View) = adapter.clickRow(v)
    }
}

package com.cb.chat.adapter

import android.content.Context
import android.view.View
import android.widget.TextView
import message.ChatMessage

/** The header rows above the conversation list. */
class ConversationHeaderAdapter(context: Context?) : SimpleListAdapter<ChatMessage>(context) {

    companion object {
        @JvmStatic
        fun onHeaderClick(adapter: ConversationHeaderAdapter, v: View) = adapter.clickRow(v)

        /** A header label was clicked for [message]: the label is marked selected. */
        @JvmStatic
        fun onHeaderClick(label: TextView, message: ChatMessage, v: View) {
            label.isSelected = true
        }
    }
}

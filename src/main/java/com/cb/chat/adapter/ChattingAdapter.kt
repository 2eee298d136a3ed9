/*
 * Holds a chat's messages as one-line rows and routes clicks to the item listener in three ways:
 * by the clicked row view (clickRow), by the message itself (clickItem), or by a message's content
 * object (clickContent). ChattingItemCallback clicks go straight to that callback instead.
 */
package com.cb.chat.adapter

import android.content.Context
import android.view.View
import chatting.ChattingItemCallback
import com.cb.rtm.im.entity.custom.CoinsMessage
import com.cb.rtm.im.entity.custom.CustomMessage
import com.cb.rtm.im.entity.custom.GameMessage
import com.cb.rtm.im.entity.custom.OfficialNotityMessage
import com.cb.rtm.im.entity.custom.VideoMessage
import com.luck.picture.lib.entity.LocalMedia
import com.net.httpworker.entity.StoryScript
import message.ChatMessage

/** The messages of one chat. */
class ChattingAdapter(context: Context?) : SimpleListAdapter<ChatMessage>(context) {

    /** Shows the translation of the message at [position]. */
    fun translateResult(text: String?, position: Int, message: ChatMessage) {
        // Sets the translation on the message object and redraws only the row at position, so
        // position must be that message's row for the redraw to show it.
        message.translation = text
        notifyItemChanged(position)
    }

    private fun clickContent(content: CustomMessage) {
        // Matches by identity (===), not equality, so only the row holding this very content
        // instance counts. The first match wins, and no match does nothing.
        mList.firstOrNull { it.message?.content === content }?.let { clickItem(it) }
    }

    companion object {
        @JvmStatic
        fun onActionClick(adapter: ChattingAdapter, v: View) = adapter.clickRow(v)

        @JvmStatic
        fun onViewClick(adapter: ChattingAdapter, v: View) = adapter.clickRow(v)

        @JvmStatic
        fun onMessageClick(adapter: ChattingAdapter, message: ChatMessage, v: View) = adapter.clickItem(message)

        @JvmStatic
        fun onCoinsMessageClick(message: CoinsMessage, adapter: ChattingAdapter, v: View) = adapter.clickContent(message)

        @JvmStatic
        fun onOfficialNotifyClick(message: OfficialNotityMessage, adapter: ChattingAdapter, v: View) =
            adapter.clickContent(message)

        @JvmStatic
        fun onGameMessageClick(message: GameMessage, adapter: ChattingAdapter, v: View) = adapter.clickContent(message)

        @JvmStatic
        fun onVideoMessageClick(adapter: ChattingAdapter, message: VideoMessage, v: View) = adapter.clickContent(message)

        @JvmStatic
        fun onLocalMediaClick(adapter: ChattingAdapter, media: LocalMedia, v: View) = adapter.clickRow(v)

        /**
         * Goes to callback, not to the adapter's item listener; the adapter argument is not used.
         */
        @JvmStatic
        fun onChattingItemClick(adapter: ChattingAdapter, callback: ChattingItemCallback, v: View) =
            callback.onItemClick(v)

        @JvmStatic
        fun onStoryOptionClick(
            adapter: ChattingAdapter, position: Int, options: StoryScript.Options, script: StoryScript,
            callback: ChattingItemCallback, v: View
        ) = callback.onStoryOptionClick(position, options, script)
    }
}

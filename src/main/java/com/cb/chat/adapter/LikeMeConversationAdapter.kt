/*
 * The conversation-list entry for anchors who like the user. Clicks find the row from the clicked
 * view via clickRow; the LikeMeHorAdapter argument is not used.
 */
package com.cb.chat.adapter

import android.content.Context
import android.view.View
import com.net.httpworker.entity.anchor.LikeMeAnchor

/** The who-likes-me entry of the conversation list. */
class LikeMeConversationAdapter(context: Context?) : SimpleListAdapter<LikeMeAnchor>(context) {

    companion object {
        @JvmStatic
        fun onLikeMeListClick(adapter: LikeMeConversationAdapter, list: LikeMeHorAdapter, v: View) = adapter.clickRow(v)
    }
}

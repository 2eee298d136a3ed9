/*
 * Intimate-friend rows. The click handler passes the position and friend it is given straight to
 * the item click listener, without looking them up.
 */
package com.cb.chat.adapter

import android.content.Context
import android.view.View
import com.net.httpworker.entity.IntimateFriend

/** The intimate friends of the user. */
class FriendAdapter(context: Context?) : SimpleListAdapter<IntimateFriend>(context) {

    companion object {
        @JvmStatic
        fun onFriendClick(adapter: FriendAdapter, position: Int, friend: IntimateFriend, v: View) = adapter.onItemViewClick(position, friend)
    }
}

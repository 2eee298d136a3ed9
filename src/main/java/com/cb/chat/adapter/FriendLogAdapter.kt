/*
 * New-friend rows. The click handler forwards the given position and entry unchanged to the item
 * click listener and ignores the clicked view.
 */
package com.cb.chat.adapter

import android.content.Context
import android.view.View
import com.net.httpworker.entity.NewFriendBean

/** The new friends of the user. */
class FriendLogAdapter(context: Context?) : SimpleListAdapter<NewFriendBean>(context) {

    companion object {
        @JvmStatic
        fun onFriendItemClick(adapter: FriendLogAdapter, position: Int, friend: NewFriendBean, v: View) = adapter.onItemViewClick(position, friend)
    }
}

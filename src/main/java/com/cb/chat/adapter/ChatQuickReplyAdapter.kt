/*
 * Quick-reply rows. The click handler finds the item's position with clickItem and passes both to
 * the item click listener; the clicked view is not used.
 */
package com.cb.chat.adapter

import android.content.Context
import android.view.View
import com.net.httpworker.entity.QuickReplyItemEntity

/** The quick replies offered in a chat. */
class ChatQuickReplyAdapter(context: Context?) : SimpleListAdapter<QuickReplyItemEntity>(context) {

    companion object {
        @JvmStatic
        fun onQuickReplyItemClick(adapter: ChatQuickReplyAdapter, item: QuickReplyItemEntity, v: View) = adapter.clickItem(item)
    }
}

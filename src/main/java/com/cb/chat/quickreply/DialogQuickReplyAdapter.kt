/*
 * Quick-reply rows of the dialog. A click finds the reply's position in the list via clickItem
 * (the first equal item when there are duplicates) and reports both.
 */
package com.cb.chat.quickreply

import android.content.Context
import android.view.View
import com.cb.chat.adapter.SimpleListAdapter
import com.net.httpworker.entity.QuickReplyItemEntity

/** The quick replies of the quick-reply dialog. */
class DialogQuickReplyAdapter(context: Context?) : SimpleListAdapter<QuickReplyItemEntity>(context) {

    companion object {
        @JvmStatic
        fun onQuickReplyItemClick(adapter: DialogQuickReplyAdapter, item: QuickReplyItemEntity, v: View) = adapter.clickItem(item)
    }
}

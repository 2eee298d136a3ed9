/*
 * History rows. A click on a record looks up the record's position in the list via clickItem and
 * reports both to the item listener.
 */
package com.cb.chat.adapter

import android.content.Context
import android.view.View
import com.net.httpworker.entity.HistoryRecord

/** The user's call and visit history. */
class HistoryRecordAdapter(context: Context?) : SimpleListAdapter<HistoryRecord>(context) {

    companion object {
        @JvmStatic
        fun onHistoryRecordClick(adapter: HistoryRecordAdapter, record: HistoryRecord, v: View) = adapter.clickItem(record)
    }
}

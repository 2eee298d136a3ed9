package com.cb.chat.adapter

import android.content.Context
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.cb.base.adapter.BaseRVAdapter
import com.cb.base.adapter.SuperViewHolder

/**
 * A list of one-line rows whose clicks go to the item click listener.
 */
abstract class SimpleListAdapter<T>(context: Context?) : BaseRVAdapter<T>(context) {

    override fun getLayoutId(position: Int): Int = android.R.layout.simple_list_item_1

    override fun onBindItemView(holder: SuperViewHolder, position: Int) {
    }

    /** The row of [item] was clicked. */
    fun clickItem(item: T) {
        onItemViewClick(mList.indexOf(item), item)
    }

    /** The row that is [v] was clicked; a view that is no row is ignored. */
    fun clickRow(v: View) {
        val position = (v.parent as? RecyclerView)?.getChildAdapterPosition(v) ?: RecyclerView.NO_POSITION
        if (position in mList.indices) {
            onItemViewClick(position, mList[position])
        }
    }
}

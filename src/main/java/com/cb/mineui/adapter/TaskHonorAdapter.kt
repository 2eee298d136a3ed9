package com.cb.mineui.adapter

import android.content.Context
import android.view.View
import com.cb.base.adapter.BaseRVAdapter
import com.cb.base.adapter.SuperViewHolder
import com.cb.mineui.R
import com.net.httpworker.entity.CharmingTask

/** The charm tasks and honours of a user. */
class TaskHonorAdapter(context: Context?) : BaseRVAdapter<CharmingTask>(context) {

    override fun getLayoutId(position: Int): Int = R.layout.item_task_honor

    override fun onBindItemView(holder: SuperViewHolder, position: Int) {
    }

    private fun positionOf(task: CharmingTask): Int = mList.indexOf(task)

    companion object {
        /** A task was clicked: the item click listener hears which. */
        @JvmStatic
        fun onCharmingTaskClick(adapter: TaskHonorAdapter, task: CharmingTask, v: View) {
            adapter.onItemViewClick(adapter.positionOf(task), task)
        }
    }
}

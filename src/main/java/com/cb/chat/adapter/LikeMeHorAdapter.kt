package com.cb.chat.adapter

import android.content.Context
import android.view.View
import com.net.httpworker.entity.anchor.LikeMeAnchor

/** The anchors who like the user, in one row. */
class LikeMeHorAdapter(context: Context?) : SimpleListAdapter<LikeMeAnchor>(context) {

    companion object {
        @JvmStatic
        fun onLikeMeAnchorClick(adapter: LikeMeHorAdapter, anchor: LikeMeAnchor, v: View) = adapter.clickItem(anchor)
    }
}

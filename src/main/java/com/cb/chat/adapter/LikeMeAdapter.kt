/*
 * Rows of anchors who like the user. A click looks up the anchor's list position via clickItem and
 * reports both.
 */
package com.cb.chat.adapter

import android.content.Context
import android.view.View
import com.net.httpworker.entity.anchor.LikeMeAnchor

/** The anchors who like the user. */
class LikeMeAdapter(context: Context?) : SimpleListAdapter<LikeMeAnchor>(context) {

    companion object {
        @JvmStatic
        fun onLikeMeAnchorClick(adapter: LikeMeAdapter, anchor: LikeMeAnchor, v: View) = adapter.clickItem(anchor)
    }
}

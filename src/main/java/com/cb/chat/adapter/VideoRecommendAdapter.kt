/*
 * Recommended-video rows with two click handlers, which both forward the given position and video
 * to the item click listener, plus a close handler that finishes the hosting screen.
 */
package com.cb.chat.adapter

import android.app.Activity
import android.content.Context
import android.view.View
import com.net.httpworker.entity.BlurMsgVideoEntity

/** Recommended videos. */
class VideoRecommendAdapter(context: Context?) : SimpleListAdapter<BlurMsgVideoEntity>(context) {

    companion object {
        @JvmStatic
        fun onVideoClick(adapter: VideoRecommendAdapter, position: Int, video: BlurMsgVideoEntity, v: View) = adapter.onItemViewClick(position, video)

        /**
         * Does the same as onVideoClick: both reach the same listener with the same arguments.
         */
        @JvmStatic
        fun onVideoItemClick(adapter: VideoRecommendAdapter, position: Int, video: BlurMsgVideoEntity, v: View) = adapter.onItemViewClick(position, video)

        /** The close button of the list: its screen closes. */
        @JvmStatic
        fun onViewClick(v: View) {
            (v.context as? Activity)?.finish()
        }
    }
}

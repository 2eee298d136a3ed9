package com.cb.chat.adapter

import android.app.Activity
import android.content.Context
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import com.net.httpworker.entity.anchor.PrivateMedia
import com.net.httpworker.entity.anchor.PrivateMediaAnchor
import com.ui.view.video.EmptyControlVideo

/** Anchors with private photos and videos. */
class PrivateMediaAdapter(context: Context?) : SimpleListAdapter<PrivateMediaAnchor>(context) {

    companion object {
        @JvmStatic
        fun onPrivateMediaClick(
            media: PrivateMedia, image: ImageView, label: TextView, adapter: PrivateMediaAdapter, position: Int,
            anchor: PrivateMediaAnchor, v: View
        ) = adapter.onItemViewClick(position, anchor)

        /** A private video was clicked: its cover goes and the video plays. */
        @JvmStatic
        fun onVideoClick(player: EmptyControlVideo?, cover: ImageView?, v: View) {
            cover?.visibility = View.GONE
            player?.startPlayLogic()
        }

        /** The close button of the list: its screen closes. */
        @JvmStatic
        fun onViewClick(v: View) {
            (v.context as? Activity)?.finish()
        }
    }
}

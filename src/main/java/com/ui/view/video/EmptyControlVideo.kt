package com.ui.view.video

import android.content.Context
import android.util.AttributeSet
import com.shuyu.gsyvideoplayer.video.StandardGSYVideoPlayer

/**
 * A video player without controls, for videos that play on their own.
 */
class EmptyControlVideo(context: Context, attrs: AttributeSet?) : StandardGSYVideoPlayer(context, attrs) {
    private var playerListener: PlayerListener? = null

    fun setPlayerListener(listener: PlayerListener?) {
        playerListener = listener
    }

    /** The video played to its end. */
    fun onAutoCompletion() {
        playerListener?.onAutoComplete()
    }

    fun release() {
        playerListener = null
        removeAllViews()
    }

    interface PlayerListener {
        fun onAutoComplete()
    }
}

package com.cb.videocall.activity

import com.ui.view.video.EmptyControlVideo

/**
 * Watches a strategy call's recorded video: once it has played through, the video is blurred and
 * the VIP offer shown.
 */
class CallVideoPlayerListener(
    private val holder: CallActivity.CallingHolder,
    private val activity: CallActivity
) : EmptyControlVideo.PlayerListener {
    override fun onAutoComplete() {
        if (holder.binding != null) {
            activity.blurredFakeVideo()
        }
    }
}

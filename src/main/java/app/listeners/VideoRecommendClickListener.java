/*
 * Captures the adapter, row position and video entry when created, and on each click passes them
 * with the clicked view to VideoRecommendAdapter.onVideoClick.
 */
package app.listeners;

import android.view.View;

import com.cb.chat.adapter.VideoRecommendAdapter;
import com.net.httpworker.entity.BlurMsgVideoEntity;

// Forwards a recommended video click to VideoRecommendAdapter.
public final class VideoRecommendClickListener implements View.OnClickListener {
    public final VideoRecommendAdapter adapter;
    public final int position;
    public final BlurMsgVideoEntity video;

    /**
     * Position comes first in the constructor but second in the handler call.
     */
    public VideoRecommendClickListener(int position, VideoRecommendAdapter adapter,
            BlurMsgVideoEntity video) {
        this.adapter = adapter;
        this.position = position;
        this.video = video;
    }

    @Override
    public final void onClick(View v) {
        VideoRecommendAdapter.onVideoClick(adapter, position, video, v);
    }
}

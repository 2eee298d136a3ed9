// Stand-in for GSYVideoPlayer (com.shuyu.gsyvideoplayer, not served by any registry): a player
// view. setUp takes the source; startPlayLogic puts the render view (a TextureView) inside it.
// No frames are decoded. The effect filter is kept for the render view.
package com.shuyu.gsyvideoplayer.video;

import android.content.Context;
import android.util.AttributeSet;
import android.view.TextureView;
import android.widget.FrameLayout;

import com.shuyu.gsyvideoplayer.render.view.GSYVideoGLView;

public class StandardGSYVideoPlayer extends FrameLayout {
    private String url;
    private GSYVideoGLView.ShaderInterface effectFilter;
    private TextureView renderView;

    public StandardGSYVideoPlayer(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /** Returns false (and keeps the old source) for an empty url. */
    public boolean setUp(String url, boolean cacheWithPlay, String title) {
        if (url == null || url.isEmpty()) {
            return false;
        }
        this.url = url;
        return true;
    }

    public void startPlayLogic() {
        if (url != null && renderView == null) {
            renderView = new TextureView(getContext());
            addView(renderView, 0, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        }
    }

    public void setEffectFilter(GSYVideoGLView.ShaderInterface effectFilter) {
        this.effectFilter = effectFilter;
    }
}

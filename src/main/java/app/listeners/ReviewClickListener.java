package app.listeners;

import android.view.View;

import com.cb.chat.adapter.VideoRecommendAdapter;
import com.cb.mineui.MineReviewFragment;

// Routes a click to one of several handlers, chosen by kind.
public final class ReviewClickListener implements View.OnClickListener {
    /**
     * 0 sends the view to VideoRecommendAdapter.onViewClick. Any other value sends it to
     * MineReviewFragment.onViewClick.
     */
    public final int kind;

    public ReviewClickListener(int kind) {
        this.kind = kind;
    }

    @Override
    public final void onClick(View v) {
        switch (kind) {
            case 0: VideoRecommendAdapter.onViewClick(v); break;
            default: MineReviewFragment.onViewClick(v); break;
        }
    }
}

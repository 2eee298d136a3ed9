/*
 * Captures an adapter, a row position, a story option, its script and a callback when created, and
 * on each click passes all five, plus the clicked view, to ChattingAdapter.onStoryOptionClick.
 */
package app.listeners;

import android.view.View;

import chatting.ChattingItemCallback;

import com.cb.chat.adapter.ChattingAdapter;
import com.net.httpworker.entity.StoryScript;

// Forwards a story option click to ChattingAdapter.
public final class ChattingItemClickListener implements View.OnClickListener {
    public final ChattingAdapter adapter;
    /**
     * Position is final and set at construction, so it stays fixed even if the list later shifts.
     */
    public final int position;
    public final StoryScript.Options options;
    public final StoryScript script;
    public final ChattingItemCallback listener;

    public ChattingItemClickListener(ChattingAdapter adapter, int position,
            StoryScript.Options options, StoryScript script, ChattingItemCallback listener) {
        this.adapter = adapter;
        this.position = position;
        this.options = options;
        this.script = script;
        this.listener = listener;
    }

    @Override
    public final void onClick(View v) {
        ChattingAdapter.onStoryOptionClick(adapter, position, options, script, listener, v);
    }
}

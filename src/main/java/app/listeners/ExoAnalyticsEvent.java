/*
 * Bundles an event time, a media item and an index. When ListenerSet delivers the event to each
 * listener, invoke forwards the three values and that listener to DefaultAnalyticsCollector.u.
 */
package app.listeners;

import com.cb.base.dialog.BottomOptionDialog;
import com.google.android.exoplayer2.MediaItem;
import com.google.android.exoplayer2.analytics.AnalyticsListener;
import com.google.android.exoplayer2.analytics.DefaultAnalyticsCollector;
import com.google.android.exoplayer2.util.ListenerSet;

// Forwards a media item event to an AnalyticsListener.
public final class ExoAnalyticsEvent implements BottomOptionDialog.OnOptionClickListener, ListenerSet.Event {
    public final Object eventTime;
    public final Object mediaItem;
    public final int index;

    /**
     * The constructor takes the index first, while u receives it third, after the event time and
     * the media item.
     */
    public ExoAnalyticsEvent(int index, Object eventTime, Object mediaItem) {
        this.eventTime = eventTime;
        this.mediaItem = mediaItem;
        this.index = index;
    }

    @Override
    public final void invoke(Object listener) {
        DefaultAnalyticsCollector.u((AnalyticsListener.EventTime) this.eventTime, (MediaItem) this.mediaItem,
                this.index, (AnalyticsListener) listener);
    }
}

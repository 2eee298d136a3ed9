// Stand-in for ExoPlayer 2's DefaultAnalyticsCollector: forwards player events to analytics
// listeners.
package com.google.android.exoplayer2.analytics;

import com.google.android.exoplayer2.MediaItem;

public final class DefaultAnalyticsCollector {
    private DefaultAnalyticsCollector() {}

    /** Tells one listener that playback moved to a media item. */
    public static void u(AnalyticsListener.EventTime eventTime, MediaItem mediaItem, int reason, AnalyticsListener listener) {
        listener.onMediaItemTransition(eventTime, mediaItem, reason);
    }
}

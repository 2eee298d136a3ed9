// Stand-in for ExoPlayer 2's AnalyticsListener: told about player events with the time they
// happened.
package com.google.android.exoplayer2.analytics;

import com.google.android.exoplayer2.MediaItem;

public interface AnalyticsListener {
    default void onMediaItemTransition(EventTime eventTime, MediaItem mediaItem, int reason) {}

    /** When an event happened. */
    final class EventTime {
    }
}

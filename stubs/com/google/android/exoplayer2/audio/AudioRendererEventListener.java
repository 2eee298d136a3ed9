// Stand-in for ExoPlayer 2's AudioRendererEventListener and its EventDispatcher: the listener
// told about an audio renderer's events.
package com.google.android.exoplayer2.audio;

import com.google.android.exoplayer2.decoder.DecoderCounters;

public interface AudioRendererEventListener {
    default void onAudioDisabled(DecoderCounters counters) {}

    /** Dispatches the renderer's events to its listener, if it has one. */
    final class EventDispatcher {
        final AudioRendererEventListener listener;

        public EventDispatcher(AudioRendererEventListener listener) {
            this.listener = listener;
        }

        /** Tells the listener that the renderer was disabled, with its final counters. */
        public static void j(EventDispatcher dispatcher, DecoderCounters counters) {
            if (dispatcher.listener != null) {
                dispatcher.listener.onAudioDisabled(counters);
            }
        }
    }
}

// Stand-in for ExoPlayer 2's ListenerSet: only its Event shape is used, an event sent to each
// listener in turn.
package com.google.android.exoplayer2.util;

public final class ListenerSet<T> {
    private ListenerSet() {}

    public interface Event<T> {
        void invoke(T listener);
    }
}

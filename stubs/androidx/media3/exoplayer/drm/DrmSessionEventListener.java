// Stand-in for media3-exoplayer's DrmSessionEventListener and its EventDispatcher: the listener
// told about DRM session events of one playback window.
package androidx.media3.exoplayer.drm;

public interface DrmSessionEventListener {
    default void onDrmSessionReleased(int windowIndex) {}

    /** Dispatches DRM events for one window. */
    final class EventDispatcher {
        public final int windowIndex;

        public EventDispatcher(int windowIndex) {
            this.windowIndex = windowIndex;
        }

        /** Tells the listener that the window's DRM session was released. */
        public static void e(EventDispatcher dispatcher, DrmSessionEventListener listener) {
            listener.onDrmSessionReleased(dispatcher.windowIndex);
        }
    }
}

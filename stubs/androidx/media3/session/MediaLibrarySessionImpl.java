// Stand-in for media3-session's MediaLibrarySessionImpl: a session implementation that also
// answers media library requests through the MediaLibrarySession.Callback.
package androidx.media3.session;

import androidx.media3.common.Player;

public class MediaLibrarySessionImpl extends MediaSessionImpl {
    final MediaLibraryService.MediaLibrarySession.Callback libraryCallback;

    MediaLibrarySessionImpl(Player player, MediaLibraryService.MediaLibrarySession.Callback callback) {
        super(player, callback);
        this.libraryCallback = callback;
    }

    MediaLibraryService.MediaLibrarySession getLibrarySession() {
        return (MediaLibraryService.MediaLibrarySession) session;
    }
}

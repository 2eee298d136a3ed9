// Stand-in for media3-session's MediaSession: a session around the app's player, its callback and
// the types its internals pass around (controller info, controller callbacks, connection result).
package androidx.media3.session;

import androidx.media3.common.DeviceInfo;
import androidx.media3.common.MediaItem;
import androidx.media3.common.MediaMetadata;
import androidx.media3.common.Player;
import androidx.media3.common.Rating;
import androidx.media3.common.VideoSize;

import com.google.common.util.concurrent.Futures;
import com.google.common.util.concurrent.ListenableFuture;

import java.util.List;

public class MediaSession {
    public final String id;
    final MediaSessionImpl impl;

    /**
     * This constructor is public here; media3 creates a session only through MediaSession.Builder.
     */
    public MediaSession(String id, Player player, Callback callback) {
        this(id, new MediaSessionImpl(player, callback));
    }

    MediaSession(String id, MediaSessionImpl impl) {
        this.id = id;
        this.impl = impl;
        impl.session = this;
    }

    /** What the session asks the app; each default answers without the app's help. */
    public interface Callback {
        default ListenableFuture<SessionResult> onSetRating(MediaSession session, ControllerInfo controller, String mediaId, Rating rating) {
            return Futures.immediateFuture(new SessionResult(SessionResult.RESULT_ERROR_NOT_SUPPORTED));
        }

        default ListenableFuture<SessionResult> onCustomCommand(MediaSession session, ControllerInfo controller, SessionCommand customCommand, android.os.Bundle args) {
            return Futures.immediateFuture(new SessionResult(SessionResult.RESULT_ERROR_NOT_SUPPORTED));
        }

        default ListenableFuture<List<MediaItem>> onAddMediaItems(MediaSession session, ControllerInfo controller, List<MediaItem> mediaItems) {
            // Unlike media3, whose default fails the future when an item has no local
            // configuration, this stub hands back every item unchecked.
            return Futures.immediateFuture(mediaItems);
        }
    }

    /** The controller a command came from. */
    public static final class ControllerInfo {
        public final String packageName;

        public ControllerInfo(String packageName) {
            this.packageName = packageName;
        }
    }

    /** How the session reaches one connected controller. */
    public interface ControllerCb {
        default void onVideoSizeChanged(int seq, VideoSize videoSize) {}

        default void onRepeatModeChanged(int seq, int repeatMode) {}

        default void onPlaylistMetadataChanged(int seq, MediaMetadata playlistMetadata) {}

        default void onDeviceInfoChanged(int seq, DeviceInfo deviceInfo) {}

        default void setCustomLayout(int seq, List<?> layout) {}
    }

    /** The answer to a connecting controller. */
    public static final class ConnectionResult {
        public final boolean isAccepted;
        public final SessionCommands availableSessionCommands;
        public final Player.Commands availablePlayerCommands;

        private ConnectionResult(boolean isAccepted, SessionCommands sessionCommands, Player.Commands playerCommands) {
            this.isAccepted = isAccepted;
            this.availableSessionCommands = sessionCommands;
            this.availablePlayerCommands = playerCommands;
        }

        public static ConnectionResult accept(SessionCommands availableSessionCommands, Player.Commands availablePlayerCommands) {
            return new ConnectionResult(true, availableSessionCommands, availablePlayerCommands);
        }
    }

    /** Media items with the index and position playback starts from. */
    public static final class MediaItemsWithStartPosition {
        public final List<MediaItem> mediaItems;
        public final int startIndex;
        public final long startPositionMs;

        public MediaItemsWithStartPosition(List<MediaItem> mediaItems, int startIndex, long startPositionMs) {
            this.mediaItems = mediaItems;
            this.startIndex = startIndex;
            this.startPositionMs = startPositionMs;
        }
    }
}

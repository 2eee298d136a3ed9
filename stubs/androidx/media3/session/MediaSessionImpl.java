// Stand-in for media3-session's MediaSessionImpl: holds the session's player and callback, and
// the static helpers its posted tasks call to tell a controller about a change.
package androidx.media3.session;

import androidx.media3.common.DeviceInfo;
import androidx.media3.common.MediaMetadata;
import androidx.media3.common.Player;
import androidx.media3.common.VideoSize;

import java.util.List;

public class MediaSessionImpl {
    MediaSession session;
    final MediaSession.Callback callback;
    final PlayerWrapper playerWrapper;

    MediaSessionImpl(Player player, MediaSession.Callback callback) {
        this.playerWrapper = new PlayerWrapper(player);
        this.callback = callback;
    }

    /** Sends the session's custom layout to one controller. */
    public static void g(List layout, MediaSession.ControllerCb controllerCb, int seq) {
        controllerCb.setCustomLayout(seq, layout);
    }

    /** A task run once for each connected controller. */
    public interface RemoteControllerTask {
        void run(MediaSession.ControllerCb controllerCb, int seq);
    }

    /** Forwards the player's changes to one controller. */
    public static final class PlayerListener {
        private PlayerListener() {}

        public static void c(VideoSize videoSize, MediaSession.ControllerCb controllerCb, int seq) {
            controllerCb.onVideoSizeChanged(seq, videoSize);
        }

        public static void b(int repeatMode, MediaSession.ControllerCb controllerCb, int seq) {
            controllerCb.onRepeatModeChanged(seq, repeatMode);
        }

        public static void p(MediaMetadata playlistMetadata, MediaSession.ControllerCb controllerCb, int seq) {
            controllerCb.onPlaylistMetadataChanged(seq, playlistMetadata);
        }

        public static void v(DeviceInfo deviceInfo, MediaSession.ControllerCb controllerCb, int seq) {
            controllerCb.onDeviceInfoChanged(seq, deviceInfo);
        }
    }
}

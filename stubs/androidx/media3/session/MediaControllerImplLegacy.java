// Stand-in for media3-session's MediaControllerImplLegacy: the controller for a legacy
// (MediaSessionCompat) session. Its static helpers tell one listener about a change.
package androidx.media3.session;

import android.os.Bundle;

import androidx.media3.common.FlagSet;
import androidx.media3.common.PlaybackException;
import androidx.media3.common.Player;

public class MediaControllerImplLegacy {
    final MediaController controller;
    /** The Player the app's listeners see as the event source. */
    final Player instance;

    public MediaControllerImplLegacy(MediaController controller, Player instance) {
        this.controller = controller;
        this.instance = instance;
    }

    /** The state read from the legacy session. */
    public static final class ControllerInfo {
        public final PlayerInfo playerInfo;

        public ControllerInfo(PlayerInfo playerInfo) {
            this.playerInfo = playerInfo;
        }
    }

    /** Receives the legacy session's callbacks. */
    public static final class ControllerCompatCallback {
        final MediaControllerImplLegacy impl;

        public ControllerCompatCallback(MediaControllerImplLegacy impl) {
            this.impl = impl;
        }

        public static void b(ControllerCompatCallback callback, Bundle extras, MediaController.Listener listener) {
            listener.onExtrasChanged(callback.impl.controller, extras);
        }
    }

    public static void e(ControllerInfo info, Player.Listener listener) {
        listener.onPlaybackStateChanged(info.playerInfo.playbackState);
    }

    public static void w(ControllerInfo info, Player.Listener listener) {
        listener.onPlayWhenReadyChanged(info.playerInfo.playWhenReady, info.playerInfo.playWhenReadyChangeReason);
    }

    /** Without a reason there is no timeline change to report. */
    public static void q(ControllerInfo info, Integer reason, Player.Listener listener) {
        if (reason != null) {
            listener.onTimelineChanged(info.playerInfo.timeline, reason);
        }
    }

    public static void l(PlaybackException error, Player.Listener listener) {
        listener.onPlayerErrorChanged(error);
    }

    public static void p(MediaControllerImplLegacy controller, Player.Listener listener, FlagSet flags) {
        listener.onEvents(controller.instance, new Player.Events(flags));
    }
}

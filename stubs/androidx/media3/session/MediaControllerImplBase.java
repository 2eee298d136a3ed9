// Stand-in for media3-session's MediaControllerImplBase: the controller side of a session
// connection. Its static helpers either tell one Player.Listener about a PlayerInfo change or
// send one command to the session's IMediaSession.
package androidx.media3.session;

import android.view.Surface;

import androidx.media3.common.FlagSet;
import androidx.media3.common.MediaItem;
import androidx.media3.common.MediaMetadata;
import androidx.media3.common.PlaybackParameters;
import androidx.media3.common.Player;
import androidx.media3.common.Rating;

import java.util.List;

@SuppressWarnings({"rawtypes", "unchecked"})
public class MediaControllerImplBase {
    /** The Player the app's listeners see as the event source. */
    final Player instance;
    Player.Commands intersectedPlayerCommands = Player.Commands.EMPTY;
    Surface videoSurface;
    SessionPositionInfo lastPositionInfo;

    public MediaControllerImplBase(Player instance) {
        this.instance = instance;
    }

    /** A command sent to the connected session. */
    public interface RemoteSessionTask {
        void run(IMediaSession iSession, int seq);
    }

    // Listener events read from the new PlayerInfo.

    public static void c(PlayerInfo playerInfo, Player.Listener listener) {
        listener.onPlaybackStateChanged(playerInfo.playbackState);
    }

    public static void e0(PlayerInfo playerInfo, Player.Listener listener) {
        listener.onPlayWhenReadyChanged(playerInfo.playWhenReady, playerInfo.playWhenReadyChangeReason);
    }

    public static void z(PlayerInfo playerInfo, Player.Listener listener) {
        listener.onIsPlayingChanged(playerInfo.isPlaying);
    }

    public static void l0(PlayerInfo playerInfo, Player.Listener listener) {
        listener.onIsLoadingChanged(playerInfo.isLoading);
    }

    public static void G(PlayerInfo playerInfo, Player.Listener listener) {
        listener.onRepeatModeChanged(playerInfo.repeatMode);
    }

    public static void h1(PlayerInfo playerInfo, Player.Listener listener) {
        listener.onShuffleModeEnabledChanged(playerInfo.shuffleModeEnabled);
    }

    public static void O0(PlayerInfo playerInfo, Player.Listener listener) {
        listener.onVolumeChanged(playerInfo.volume);
    }

    public static void F(PlayerInfo playerInfo, Player.Listener listener) {
        listener.onPlaybackParametersChanged(playerInfo.playbackParameters);
    }

    public static void v(PlayerInfo playerInfo, Player.Listener listener) {
        listener.onPlayerErrorChanged(playerInfo.playerError);
    }

    public static void H(PlayerInfo playerInfo, Player.Listener listener) {
        listener.onMediaMetadataChanged(playerInfo.mediaMetadata);
    }

    public static void f(MediaItem mediaItem, PlayerInfo playerInfo, Player.Listener listener) {
        listener.onMediaItemTransition(mediaItem, playerInfo.mediaItemTransitionReason);
    }

    public static void h0(PlayerInfo playerInfo, int reason, Player.Listener listener) {
        listener.onTimelineChanged(playerInfo.timeline, reason);
    }

    public static void S(MediaMetadata playlistMetadata, Player.Listener listener) {
        listener.onPlaylistMetadataChanged(playlistMetadata);
    }

    public static void y0(MediaControllerImplBase controller, Player.Listener listener) {
        listener.onAvailableCommandsChanged(controller.intersectedPlayerCommands);
    }

    public static void z0(MediaControllerImplBase controller, Player.Listener listener, FlagSet flags) {
        listener.onEvents(controller.instance, new Player.Events(flags));
    }

    // Commands sent to the session.

    public static void w0(MediaControllerImplBase controller, IMediaSession iSession, int seq) {
        // Unlike media3's binder calls, these IMediaSession calls pass no controller stub, only
        // the sequence number.
        iSession.play(seq);
    }

    public static void V(MediaControllerImplBase controller, IMediaSession iSession, int seq) {
        iSession.pause(seq);
    }

    public static void g0(MediaControllerImplBase controller, IMediaSession iSession, int seq) {
        iSession.prepare(seq);
    }

    public static void a0(MediaControllerImplBase controller, int repeatMode, IMediaSession iSession, int seq) {
        iSession.setRepeatMode(seq, repeatMode);
    }

    public static void X0(MediaControllerImplBase controller, boolean shuffleModeEnabled, IMediaSession iSession, int seq) {
        iSession.setShuffleModeEnabled(seq, shuffleModeEnabled);
    }

    /** Sets the controller's video surface. */
    public static void u0(MediaControllerImplBase controller, Surface surface, IMediaSession iSession, int seq) {
        controller.videoSurface = surface;
        iSession.setVideoSurface(seq, surface);
    }

    /** Clears the video surface, only if it is the one the controller set. */
    public static void Z(MediaControllerImplBase controller, Surface surface, IMediaSession iSession, int seq) {
        // Here the identity check and the clearing happen inside the sent task. In media3,
        // clearVideoSurface does them before dispatching, and its task only forwards null to the
        // session.
        if (surface != null && surface == controller.videoSurface) {
            controller.videoSurface = null;
            iSession.setVideoSurface(seq, null);
        }
    }

    public static void A(MediaControllerImplBase controller, PlaybackParameters playbackParameters, IMediaSession iSession, int seq) {
        iSession.setPlaybackParameters(seq, playbackParameters);
    }

    public static void h(MediaControllerImplBase controller, MediaMetadata playlistMetadata, IMediaSession iSession, int seq) {
        iSession.setPlaylistMetadata(seq, playlistMetadata);
    }

    public static void M0(MediaControllerImplBase controller, Rating rating, IMediaSession iSession, int seq) {
        iSession.setRating(seq, rating);
    }

    public static void E(MediaControllerImplBase controller, List mediaItems, IMediaSession iSession, int seq) {
        iSession.setMediaItems(seq, mediaItems);
    }
}

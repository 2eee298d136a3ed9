// Stand-in for media3-session's PlayerInfo: the snapshot of a player's state that a session
// sends to its controllers and that the controller's listener events read.
package androidx.media3.session;

import androidx.media3.common.MediaMetadata;
import androidx.media3.common.PlaybackException;
import androidx.media3.common.PlaybackParameters;
import androidx.media3.common.Player;
import androidx.media3.common.Timeline;

public final class PlayerInfo {
    public int playbackState = Player.STATE_IDLE;
    public boolean playWhenReady;
    public int playWhenReadyChangeReason = Player.PLAY_WHEN_READY_CHANGE_REASON_USER_REQUEST;
    public boolean isPlaying;
    public boolean isLoading;
    public int repeatMode = Player.REPEAT_MODE_OFF;
    public boolean shuffleModeEnabled;
    public float volume = 1f;
    public PlaybackParameters playbackParameters = PlaybackParameters.DEFAULT;
    public PlaybackException playerError;
    public int mediaItemTransitionReason = Player.MEDIA_ITEM_TRANSITION_REASON_PLAYLIST_CHANGED;
    public Timeline timeline = Timeline.EMPTY;
    public MediaMetadata mediaMetadata = MediaMetadata.EMPTY;
}

// Stand-in for media3-session's IMediaSession (the binder a MediaController sends its commands
// to). Here it is an in-process interface: each call carries the controller's sequence number.
package androidx.media3.session;

import android.view.Surface;

import androidx.media3.common.MediaItem;
import androidx.media3.common.MediaMetadata;
import androidx.media3.common.PlaybackParameters;
import androidx.media3.common.Rating;

import java.util.List;

public interface IMediaSession {
    void play(int seq);

    void pause(int seq);

    void prepare(int seq);

    void setRepeatMode(int seq, int repeatMode);

    void setShuffleModeEnabled(int seq, boolean shuffleModeEnabled);

    void setVideoSurface(int seq, Surface surface);

    void setPlaybackParameters(int seq, PlaybackParameters playbackParameters);

    void setPlaylistMetadata(int seq, MediaMetadata playlistMetadata);

    void setRating(int seq, Rating rating);

    void setMediaItems(int seq, List<MediaItem> mediaItems);
}

// Stand-in for media3-session's MediaSessionStub: the session side of the controller connection.
// Its static helpers run one controller command on the session's player or callback; its nested
// interfaces are the task shapes the first commit's session lambdas implement.
package androidx.media3.session;

import android.os.Bundle;
import android.view.Surface;

import androidx.media3.common.MediaItem;
import androidx.media3.common.MediaMetadata;
import androidx.media3.common.Player;
import androidx.media3.common.Rating;
import androidx.media3.common.util.Consumer;

import com.google.common.util.concurrent.Futures;
import com.google.common.util.concurrent.ListenableFuture;
import com.google.common.util.concurrent.MoreExecutors;
import com.google.common.util.concurrent.SettableFuture;

import java.util.Collections;
import java.util.List;
import java.util.concurrent.ExecutionException;

@SuppressWarnings({"rawtypes", "unchecked"})
public final class MediaSessionStub {

    /** A command answered by the session; returns the command's future. */
    public interface SessionTask {
        Object run(MediaSessionImpl sessionImpl, MediaSession.ControllerInfo controller, int seq);
    }

    /** A command carried out on the session's player. */
    public interface ControllerPlayerTask {
        void run(PlayerWrapper player, MediaSession.ControllerInfo controller);
    }

    /** A command carried out on the player with the media items the session resolved. */
    public interface MediaItemPlayerTask {
        void run(PlayerWrapper player, MediaSession.ControllerInfo controller, List<MediaItem> mediaItems);
    }

    /** Sets resolved media items, with their start index and position, on the player. */
    public interface MediaItemsWithStartPositionPlayerTask {
        void run(PlayerWrapper player, MediaSession.MediaItemsWithStartPosition mediaItemsWithStartPosition);
    }

    // Library requests, answered by the library session's callback.

    public static Object h(String mediaId, MediaLibrarySessionImpl sessionImpl, MediaSession.ControllerInfo controller, int seq) {
        return sessionImpl.libraryCallback.onGetItem(sessionImpl.getLibrarySession(), controller, mediaId);
    }

    public static Object g0(String parentId, int page, int pageSize, MediaLibraryService.LibraryParams params, MediaLibrarySessionImpl sessionImpl, MediaSession.ControllerInfo controller, int seq) {
        return sessionImpl.libraryCallback.onGetChildren(sessionImpl.getLibrarySession(), controller, parentId, page, pageSize, params);
    }

    public static Object t(String query, int page, int pageSize, MediaLibraryService.LibraryParams params, MediaLibrarySessionImpl sessionImpl, MediaSession.ControllerInfo controller, int seq) {
        return sessionImpl.libraryCallback.onGetSearchResult(sessionImpl.getLibrarySession(), controller, query, page, pageSize, params);
    }

    // Session requests, answered by the session's callback.

    public static Object Y(String mediaId, Rating rating, MediaSessionImpl sessionImpl, MediaSession.ControllerInfo controller, int seq) {
        return sessionImpl.callback.onSetRating(sessionImpl.session, controller, mediaId, rating);
    }

    public static Object Z(SessionCommand command, Bundle args, MediaSessionImpl sessionImpl, MediaSession.ControllerInfo controller, int seq) {
        return sessionImpl.callback.onCustomCommand(sessionImpl.session, controller, command, args);
    }

    /** Resolves one media item through the callback; the future holds the resolved list. */
    public static Object d(MediaItem mediaItem, MediaSessionImpl sessionImpl, MediaSession.ControllerInfo controller, int seq) {
        return sessionImpl.callback.onAddMediaItems(sessionImpl.session, controller, Collections.singletonList(mediaItem));
    }

    /** Runs the media item task, then hands its items to the player task. */
    public static Object X(SessionTask mediaItemsTask, MediaItemPlayerTask playerTask, MediaSessionImpl sessionImpl, MediaSession.ControllerInfo controller, int seq) {
        ListenableFuture<List<MediaItem>> items = (ListenableFuture<List<MediaItem>>) mediaItemsTask.run(sessionImpl, controller, seq);
        return Futures.transform(items, resolved -> {
            playerTask.run(sessionImpl.playerWrapper, controller, resolved);
            return new SessionResult(SessionResult.RESULT_SUCCESS);
        }, MoreExecutors.directExecutor());
    }

    /** Resolves the item, then makes it the player's only item. */
    public static Object u(MediaItem mediaItem, boolean resetPosition, MediaSessionImpl sessionImpl, MediaSession.ControllerInfo controller, int seq) {
        return X((impl, c, s) -> d(mediaItem, impl, c, s),
                (player, c, items) -> player.setMediaItems(items, resetPosition),
                sessionImpl, controller, seq);
    }

    /** Once the future is done, runs the player task and completes the result with its value. */
    public static void M(MediaSessionImpl sessionImpl, SettableFuture result, Consumer task, ListenableFuture future) {
        future.addListener(() -> {
            try {
                Object value = Futures.getDone(future);
                task.accept(sessionImpl.playerWrapper);
                result.set(value);
            } catch (ExecutionException e) {
                result.setException(e.getCause());
            } catch (RuntimeException e) {
                result.setException(e);
            }
        }, MoreExecutors.directExecutor());
    }

    // Player commands.

    public static void B(Consumer task, PlayerWrapper player, MediaSession.ControllerInfo controller) {
        task.accept(player);
    }

    public static void f(int repeatMode, PlayerWrapper player) {
        player.setRepeatMode(repeatMode);
    }

    /** Play: an idle player is prepared and an ended one restarts before playing. */
    public static void o(PlayerWrapper player) {
        int state = player.getPlaybackState();
        if (state == Player.STATE_IDLE) {
            player.prepare();
        } else if (state == Player.STATE_ENDED) {
            player.seekToDefaultPosition();
        }
        player.play();
    }

    public static void O(PlayerWrapper player, MediaSession.ControllerInfo controller, List mediaItems) {
        player.addMediaItems(mediaItems);
    }

    public static void c(MediaMetadata playlistMetadata, PlayerWrapper player) {
        player.setPlaylistMetadata(playlistMetadata);
    }

    public static void l(Surface surface, PlayerWrapper player) {
        player.setVideoSurface(surface);
    }

    public static void f0(MediaSessionStub stub, int mediaItemIndex, PlayerWrapper player, MediaSession.ControllerInfo controller) {
        player.seekToDefaultPosition(mediaItemIndex);
    }
}

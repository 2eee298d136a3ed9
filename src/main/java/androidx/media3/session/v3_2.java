/*
 * Static fallback answers for a media library session callback. The connection answer accepts
 * every controller with all library, session and player commands. Every other method returns an
 * already-completed future holding a not-supported LibraryResult error. None of the methods reads
 * its callback, session or request arguments, so the results never vary with them.
 */
package androidx.media3.session;

import androidx.annotation.IntRange;
import androidx.annotation.Nullable;
import androidx.media3.common.Player;

import com.google.common.util.concurrent.Futures;
import com.google.common.util.concurrent.ListenableFuture;

public final class v3_2 {
    /**
     * Grants full rights: addAllLibraryCommands and addAllSessionCommands fill the session command
     * set, and addAllCommands enables every Player command, so nothing is filtered per controller.
     */
    public static MediaSession.ConnectionResult a(MediaLibraryService.MediaLibrarySession.Callback callback, MediaSession session, MediaSession.ControllerInfo controller) {
        // Fresh builders are created on each call, so each connection gets its own command
        // objects.
        return MediaSession.ConnectionResult.accept(new SessionCommands.Builder().addAllLibraryCommands().addAllSessionCommands().build(), new Player.Commands.Builder().addAllCommands().build());
    }

    /**
     * Fails as not supported. The annotations require page from 0 and pageSize from 1.
     */
    public static ListenableFuture b(MediaLibraryService.MediaLibrarySession.Callback callback, MediaLibraryService.MediaLibrarySession session, MediaSession.ControllerInfo browser, String parentId, @IntRange(from = 0) int page, @IntRange(from = 1) int pageSize, @Nullable MediaLibraryService.LibraryParams params) {
        return Futures.immediateFuture(LibraryResult.ofError(LibraryResult.RESULT_ERROR_NOT_SUPPORTED));
    }

    /**
     * The returned future is already done, so listeners chained on it run without waiting. mediaId
     * is never read, so any id gets the same error.
     */
    public static ListenableFuture c(MediaLibraryService.MediaLibrarySession.Callback callback, MediaLibraryService.MediaLibrarySession session, MediaSession.ControllerInfo browser, String mediaId) {
        return Futures.immediateFuture(LibraryResult.ofError(LibraryResult.RESULT_ERROR_NOT_SUPPORTED));
    }

    /**
     * Same immediate not-supported result; params may be null and is never read.
     */
    public static ListenableFuture d(MediaLibraryService.MediaLibrarySession.Callback callback, MediaLibraryService.MediaLibrarySession session, MediaSession.ControllerInfo browser, @Nullable MediaLibraryService.LibraryParams params) {
        return Futures.immediateFuture(LibraryResult.ofError(LibraryResult.RESULT_ERROR_NOT_SUPPORTED));
    }

    /**
     * page and pageSize carry range annotations but are neither checked nor used. Out-of-range
     * values therefore still yield the not-supported error rather than an exception.
     */
    public static ListenableFuture e(MediaLibraryService.MediaLibrarySession.Callback callback, MediaLibraryService.MediaLibrarySession session, MediaSession.ControllerInfo browser, String query, @IntRange(from = 0) int page, @IntRange(from = 1) int pageSize, @Nullable MediaLibraryService.LibraryParams params) {
        return Futures.immediateFuture(LibraryResult.ofError(LibraryResult.RESULT_ERROR_NOT_SUPPORTED));
    }

    /**
     * The future completes normally even though it holds an error, so callers must inspect the
     * result code rather than rely on future failure.
     */
    public static ListenableFuture f(MediaLibraryService.MediaLibrarySession.Callback callback, MediaLibraryService.MediaLibrarySession session, MediaSession.ControllerInfo browser, String parentId, @Nullable MediaLibraryService.LibraryParams params) {
        return Futures.immediateFuture(LibraryResult.ofError(LibraryResult.RESULT_ERROR_NOT_SUPPORTED));
    }

    /**
     * Ignores parentId and params and gives the same not-supported error as its siblings.
     */
    public static ListenableFuture g(MediaLibraryService.MediaLibrarySession.Callback callback, MediaLibraryService.MediaLibrarySession session, MediaSession.ControllerInfo browser, String parentId, @Nullable MediaLibraryService.LibraryParams params) {
        return Futures.immediateFuture(LibraryResult.ofError(LibraryResult.RESULT_ERROR_NOT_SUPPORTED));
    }

    /**
     * Returns the error for any query.
     */
    public static ListenableFuture h(MediaLibraryService.MediaLibrarySession.Callback callback, MediaLibraryService.MediaLibrarySession session, MediaSession.ControllerInfo browser, String query) {
        return Futures.immediateFuture(LibraryResult.ofError(LibraryResult.RESULT_ERROR_NOT_SUPPORTED));
    }
}

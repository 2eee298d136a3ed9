// Stand-in for media3-session's MediaLibraryService: only the nested library session, its
// callback and the library params are used. Each callback default answers "not supported", as
// the first commit's v3_2 helpers do.
package androidx.media3.session;

import android.os.Bundle;

import androidx.media3.common.Player;

import com.google.common.util.concurrent.Futures;
import com.google.common.util.concurrent.ListenableFuture;

public abstract class MediaLibraryService {

    /** Options a browser sends with a library request. */
    public static final class LibraryParams {
        public final Bundle extras;

        public LibraryParams(Bundle extras) {
            this.extras = extras;
        }
    }

    static ListenableFuture<LibraryResult> notSupported() {
        return Futures.immediateFuture(LibraryResult.ofError(LibraryResult.RESULT_ERROR_NOT_SUPPORTED));
    }

    public static class MediaLibrarySession extends MediaSession {
        /**
         * This constructor is public here; media3 builds a library session only through
         * MediaLibrarySession.Builder.
         */
        public MediaLibrarySession(String id, Player player, Callback callback) {
            super(id, new MediaLibrarySessionImpl(player, callback));
        }

        public interface Callback extends MediaSession.Callback {
            default ListenableFuture<LibraryResult> onGetItem(MediaLibrarySession session, MediaSession.ControllerInfo browser, String mediaId) {
                return notSupported();
            }

            default ListenableFuture<LibraryResult> onGetChildren(MediaLibrarySession session, MediaSession.ControllerInfo browser, String parentId, int page, int pageSize, LibraryParams params) {
                return notSupported();
            }

            default ListenableFuture<LibraryResult> onGetSearchResult(MediaLibrarySession session, MediaSession.ControllerInfo browser, String query, int page, int pageSize, LibraryParams params) {
                return notSupported();
            }

            default ListenableFuture<LibraryResult> onSearch(MediaLibrarySession session, MediaSession.ControllerInfo browser, String query, LibraryParams params) {
                return notSupported();
            }
        }
    }
}

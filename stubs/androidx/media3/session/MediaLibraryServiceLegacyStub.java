// Stand-in for media3-session's MediaLibraryServiceLegacyStub: the library side for legacy
// (MediaBrowserCompat) browsers.
package androidx.media3.session;

import android.os.Bundle;

import com.google.common.util.concurrent.Futures;
import com.google.common.util.concurrent.ListenableFuture;

public final class MediaLibraryServiceLegacyStub {
    final MediaLibrarySessionImpl librarySessionImpl;

    public MediaLibraryServiceLegacyStub(MediaLibrarySessionImpl librarySessionImpl) {
        this.librarySessionImpl = librarySessionImpl;
    }

    /** A successful result yields its value; an error result fails with its code. */
    public static ListenableFuture d(MediaLibraryServiceLegacyStub stub, LibraryResult result) {
        if (result.resultCode == LibraryResult.RESULT_SUCCESS) {
            return Futures.immediateFuture(result.value);
        }
        return Futures.immediateFailedFuture(new IllegalStateException("Library result error " + result.resultCode));
    }

    /** A legacy search: the query goes to the library callback with the browser's extras. */
    public static void m(MediaLibraryServiceLegacyStub stub, MediaSession.ControllerInfo controller, Bundle extras, String query) {
        MediaLibrarySessionImpl impl = stub.librarySessionImpl;
        impl.libraryCallback.onSearch(impl.getLibrarySession(), controller, query, new MediaLibraryService.LibraryParams(extras));
    }
}

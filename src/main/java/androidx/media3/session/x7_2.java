/*
 * Session task that stores an id, a page number, a page size and library params. It passes them,
 * with the running session, controller and sequence number, to one of two MediaSessionStub methods
 * chosen by kind, and returns that method's result.
 */
package androidx.media3.session;

public final class x7_2 implements MediaSessionStub.SessionTask {
    // Selects which call the captured values are passed to.
    public final int kind;
    public final String id;
    /**
     * page and pageSize are passed on unchecked; no range check happens in this class.
     */
    public final int page;
    public final int pageSize;
    public final MediaLibraryService.LibraryParams params;

    public x7_2(String id, int page, int pageSize, MediaLibraryService.LibraryParams params, int kind) {
        this.kind = kind;
        this.id = id;
        this.page = page;
        this.pageSize = pageSize;
        this.params = params;
    }

    @Override // androidx.media3.session.MediaSessionStub.SessionTask
    public final Object run(MediaSessionImpl mediaSessionImpl, MediaSession.ControllerInfo controllerInfo, int i) {
        // The session is cast to MediaLibrarySessionImpl, so this task must run against a library
        // session. kind 0 calls g0, and any other value calls t.
        switch (this.kind) {
            case 0:
                return MediaSessionStub.g0(this.id, this.page, this.pageSize, this.params, (MediaLibrarySessionImpl) mediaSessionImpl, controllerInfo, i);
            default:
                return MediaSessionStub.t(this.id, this.page, this.pageSize, this.params, (MediaLibrarySessionImpl) mediaSessionImpl, controllerInfo, i);
        }
    }
}

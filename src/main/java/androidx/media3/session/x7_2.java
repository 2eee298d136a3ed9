package androidx.media3.session;

/**
 * Captures id, page, page size and params. Both branches cast the session to
 * MediaLibrarySessionImpl, so a plain MediaSessionImpl throws ClassCastException.
 */
public final class x7_2 implements MediaSessionStub.SessionTask {
    // Selects which call the captured values are passed to.
    public final int b;
    public final String c;
    public final int d;
    public final int e;
    public final MediaLibraryService.LibraryParams f;

    public x7_2(String id, int page, int pageSize, MediaLibraryService.LibraryParams libraryParams, int variant) {
        this.b = variant;
        this.c = id;
        this.d = page;
        this.e = pageSize;
        this.f = libraryParams;
    }

    @Override // androidx.media3.session.MediaSessionStub.SessionTask
    public final Object run(MediaSessionImpl mediaSessionImpl, MediaSession.ControllerInfo controllerInfo, int i) {
        // Only 0 goes to g0. Any other variant goes to t.
        switch (this.b) {
            case 0:
                return MediaSessionStub.g0(this.c, this.d, this.e, this.f, (MediaLibrarySessionImpl) mediaSessionImpl, controllerInfo, i);
            default:
                return MediaSessionStub.t(this.c, this.d, this.e, this.f, (MediaLibrarySessionImpl) mediaSessionImpl, controllerInfo, i);
        }
    }
}

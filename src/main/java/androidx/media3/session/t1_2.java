package androidx.media3.session;

/**
 * Both branches forward the same controller, session and int unchanged.
 */
public final class t1_2 implements MediaControllerImplBase.RemoteSessionTask {
    // Selects which call the controller is passed to.
    public final int b;
    public final MediaControllerImplBase c;

    public t1_2(MediaControllerImplBase mediaControllerImplBase, int variant) {
        this.b = variant;
        this.c = mediaControllerImplBase;
    }

    @Override // androidx.media3.session.MediaControllerImplBase.RemoteSessionTask
    public final void run(IMediaSession iMediaSession, int i) {
        // Only 0 picks w0. Any other variant, negatives included, picks V.
        switch (this.b) {
            case 0:
                MediaControllerImplBase.w0(this.c, iMediaSession, i);
                return;
            default:
                MediaControllerImplBase.V(this.c, iMediaSession, i);
                return;
        }
    }
}

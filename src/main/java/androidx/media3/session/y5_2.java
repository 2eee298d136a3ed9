package androidx.media3.session;

public final class y5_2 implements MediaSessionLegacyStub.SessionTask {
    // Selects which call the stub is passed to.
    public final int b;
    public final MediaSessionLegacyStub c;

    public y5_2(MediaSessionLegacyStub mediaSessionLegacyStub, int variant) {
        this.b = variant;
        this.c = mediaSessionLegacyStub;
    }

    @Override // androidx.media3.session.MediaSessionLegacyStub.SessionTask
    public final void run(MediaSession.ControllerInfo controllerInfo) {
        // Only 0 goes to b. Every other variant goes to g with the same stub and controller.
        switch (this.b) {
            case 0:
                MediaSessionLegacyStub.b(this.c, controllerInfo);
                return;
            default:
                MediaSessionLegacyStub.g(this.c, controllerInfo);
                return;
        }
    }
}

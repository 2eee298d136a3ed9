/*
 * Legacy session task that holds a MediaSessionLegacyStub. For each controller it runs for, it
 * passes the stub and controller info to b when kind is 0, or to g for any other kind.
 */
package androidx.media3.session;

public final class y5_2 implements MediaSessionLegacyStub.SessionTask {
    // Selects which call the stub is passed to.
    public final int kind;
    public final MediaSessionLegacyStub stub;

    public y5_2(MediaSessionLegacyStub stub, int kind) {
        this.kind = kind;
        this.stub = stub;
    }

    @Override // androidx.media3.session.MediaSessionLegacyStub.SessionTask
    public final void run(MediaSession.ControllerInfo controllerInfo) {
        switch (this.kind) {
            case 0:
                MediaSessionLegacyStub.b(this.stub, controllerInfo);
                return;
            default:
                MediaSessionLegacyStub.g(this.stub, controllerInfo);
                return;
        }
    }
}

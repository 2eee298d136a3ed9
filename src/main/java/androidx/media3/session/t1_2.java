/*
 * Binds a MediaControllerImplBase to one of two remote-session actions, chosen by kind. The action
 * runs later with the session binder and sequence number the caller supplies.
 */
package androidx.media3.session;

public final class t1_2 implements MediaControllerImplBase.RemoteSessionTask {
    // Selects which call the controller is passed to.
    public final int kind;
    public final MediaControllerImplBase controller;

    public t1_2(MediaControllerImplBase controller, int kind) {
        this.kind = kind;
        this.controller = controller;
    }

    @Override // androidx.media3.session.MediaControllerImplBase.RemoteSessionTask
    public final void run(IMediaSession iMediaSession, int i) {
        // kind 0 goes to w0; any other value, not only 1, goes to V.
        switch (this.kind) {
            case 0:
                MediaControllerImplBase.w0(this.controller, iMediaSession, i);
                return;
            default:
                MediaControllerImplBase.V(this.controller, iMediaSession, i);
                return;
        }
    }
}

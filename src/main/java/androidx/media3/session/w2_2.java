/*
 * Pairs a target object with an int and routes both to one of three static methods, chosen by the
 * interface through which the instance is invoked. The target must be a MediaControllerImplBase
 * for the remote-session task, a MediaSessionLegacyStub for the legacy session task, or a
 * MediaSessionStub for the controller-player task.
 */
package androidx.media3.session;

public final class w2_2 implements MediaControllerImplBase.RemoteSessionTask, MediaSessionLegacyStub.SessionTask, MediaSessionStub.ControllerPlayerTask {
    public final Object target;
    /**
     * Passed through on every path, placed right after the target in each call.
     */
    public final int value;

    public w2_2(Object target, int value) {
        this.target = target;
        this.value = value;
    }

    @Override // androidx.media3.session.MediaControllerImplBase.RemoteSessionTask
    public final void run(IMediaSession iMediaSession, int i) {
        MediaControllerImplBase.a0((MediaControllerImplBase) this.target, this.value, iMediaSession, i);
    }

    @Override // androidx.media3.session.MediaSessionLegacyStub.SessionTask
    public final void run(MediaSession.ControllerInfo controllerInfo) {
        MediaSessionLegacyStub.j((MediaSessionLegacyStub) this.target, controllerInfo, this.value);
    }

    @Override // androidx.media3.session.MediaSessionStub.ControllerPlayerTask
    public final void run(PlayerWrapper playerWrapper, MediaSession.ControllerInfo controllerInfo) {
        MediaSessionStub.f0((MediaSessionStub) this.target, this.value, playerWrapper, controllerInfo);
    }
}

package androidx.media3.session;

/**
 * The captured object must be a MediaControllerImplBase, MediaSessionLegacyStub or
 * MediaSessionStub, matching the interface used. The int goes through unchanged in all three.
 */
public final class w2_2 implements MediaControllerImplBase.RemoteSessionTask, MediaSessionLegacyStub.SessionTask, MediaSessionStub.ControllerPlayerTask {
    public final Object c;
    public final int b;

    public w2_2(Object target, int value) {
        this.c = target;
        this.b = value;
    }

    @Override // androidx.media3.session.MediaControllerImplBase.RemoteSessionTask
    public final void run(IMediaSession iMediaSession, int i) {
        MediaControllerImplBase.a0((MediaControllerImplBase) this.c, this.b, iMediaSession, i);
    }

    @Override // androidx.media3.session.MediaSessionLegacyStub.SessionTask
    public final void run(MediaSession.ControllerInfo controllerInfo) {
        MediaSessionLegacyStub.j((MediaSessionLegacyStub) this.c, controllerInfo, this.b);
    }

    @Override // androidx.media3.session.MediaSessionStub.ControllerPlayerTask
    public final void run(PlayerWrapper playerWrapper, MediaSession.ControllerInfo controllerInfo) {
        MediaSessionStub.f0((MediaSessionStub) this.c, this.b, playerWrapper, controllerInfo);
    }
}

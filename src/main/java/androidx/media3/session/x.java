package androidx.media3.session;

import androidx.media3.common.MediaItem;

/**
 * The boolean travels with the captured object. That object must be a MediaItem for the session
 * task and a MediaControllerImplBase for the remote task.
 */
public final class x implements MediaControllerImplBase.RemoteSessionTask, MediaSessionStub.SessionTask {
    public final Object c;
    public final boolean b;

    public x(Object target, boolean flag) {
        this.c = target;
        this.b = flag;
    }

    @Override // androidx.media3.session.MediaSessionStub.SessionTask
    public final Object run(MediaSessionImpl mediaSessionImpl, MediaSession.ControllerInfo controllerInfo, int i) {
        return MediaSessionStub.u((MediaItem) this.c, this.b, mediaSessionImpl, controllerInfo, i);
    }

    @Override // androidx.media3.session.MediaControllerImplBase.RemoteSessionTask
    public final void run(IMediaSession iMediaSession, int i) {
        MediaControllerImplBase.X0((MediaControllerImplBase) this.c, this.b, iMediaSession, i);
    }
}

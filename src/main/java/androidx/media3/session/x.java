/*
 * Pairs a target with a boolean flag. As a session task it treats the target as a MediaItem and
 * returns MediaSessionStub.u's result. As a remote-session task it treats the target as a
 * MediaControllerImplBase and runs X0 with the flag, binder and sequence number.
 */
package androidx.media3.session;

import androidx.media3.common.MediaItem;

public final class x implements MediaControllerImplBase.RemoteSessionTask, MediaSessionStub.SessionTask {
    public final Object target;
    public final boolean flag;

    public x(Object target, boolean flag) {
        this.target = target;
        this.flag = flag;
    }

    @Override // androidx.media3.session.MediaSessionStub.SessionTask
    public final Object run(MediaSessionImpl mediaSessionImpl, MediaSession.ControllerInfo controllerInfo, int i) {
        return MediaSessionStub.u((MediaItem) this.target, this.flag, mediaSessionImpl, controllerInfo, i);
    }

    @Override // androidx.media3.session.MediaControllerImplBase.RemoteSessionTask
    public final void run(IMediaSession iMediaSession, int i) {
        MediaControllerImplBase.X0((MediaControllerImplBase) this.target, this.flag, iMediaSession, i);
    }
}

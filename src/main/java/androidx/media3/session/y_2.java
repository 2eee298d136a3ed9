/*
 * Holds a kind and two untyped values. As a session task it ignores kind, treats the values as a
 * SessionCommand and its Bundle for MediaSessionStub.Z, and returns Z's result. As a
 * remote-session task it treats the first value as the controller and the second as a Rating when
 * kind is 0, or as a List otherwise.
 */
package androidx.media3.session;

import android.os.Bundle;

import androidx.media3.common.Rating;

import java.util.List;

public final class y_2 implements MediaControllerImplBase.RemoteSessionTask, MediaSessionStub.SessionTask {
    // Selects which call the captured values are passed to.
    public final int kind;
    public final Object first;
    public final Object second;

    public y_2(int kind, Object first, Object second) {
        this.kind = kind;
        this.first = first;
        this.second = second;
    }

    @Override // androidx.media3.session.MediaSessionStub.SessionTask
    public final Object run(MediaSessionImpl mediaSessionImpl, MediaSession.ControllerInfo controllerInfo, int i) {
        return MediaSessionStub.Z((SessionCommand) this.first, (Bundle) this.second, mediaSessionImpl, controllerInfo, i);
    }

    @Override // androidx.media3.session.MediaControllerImplBase.RemoteSessionTask
    public final void run(IMediaSession iMediaSession, int i) {
        // The second value's type must match kind: for example, kind 0 needs a Rating and kind 1 a
        // List. A mismatch throws ClassCastException here.
        switch (this.kind) {
            case 0:
                MediaControllerImplBase.M0((MediaControllerImplBase) this.first, (Rating) this.second, iMediaSession, i);
                return;
            default:
                MediaControllerImplBase.E((MediaControllerImplBase) this.first, (List) this.second, iMediaSession, i);
                return;
        }
    }
}

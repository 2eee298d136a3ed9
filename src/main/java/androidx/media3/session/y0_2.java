/*
 * Remote-session task that binds a MediaControllerImplBase and one extra value. When run with a
 * session binder and sequence number, kind 0 forwards the value as PlaybackParameters to A. Every
 * other kind forwards it as a Surface to u0.
 */
package androidx.media3.session;

import android.view.Surface;

import androidx.media3.common.PlaybackParameters;

public final class y0_2 implements MediaControllerImplBase.RemoteSessionTask {
    // Selects which call the captured value is passed to.
    public final int kind;
    public final MediaControllerImplBase controller;
    /**
     * Its type must agree with kind: PlaybackParameters for 0 and a Surface otherwise, or the cast
     * in run throws.
     */
    public final Object target;

    public y0_2(MediaControllerImplBase controller, Object target, int kind) {
        this.kind = kind;
        this.controller = controller;
        this.target = target;
    }

    @Override // androidx.media3.session.MediaControllerImplBase.RemoteSessionTask
    public final void run(IMediaSession iMediaSession, int i) {
        switch (this.kind) {
            case 0:
                MediaControllerImplBase.A(this.controller, (PlaybackParameters) this.target, iMediaSession, i);
                return;
            default:
                MediaControllerImplBase.u0(this.controller, (Surface) this.target, iMediaSession, i);
                return;
        }
    }
}

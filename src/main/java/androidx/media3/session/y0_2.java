package androidx.media3.session;

import android.view.Surface;

import androidx.media3.common.PlaybackParameters;

/**
 * The second value must be PlaybackParameters for variant 0 and a Surface for anything else. A
 * null passes either cast.
 */
public final class y0_2 implements MediaControllerImplBase.RemoteSessionTask {
    // Selects which call the captured value is passed to.
    public final int b;
    public final MediaControllerImplBase c;
    public final Object d;

    public y0_2(MediaControllerImplBase mediaControllerImplBase, Object target, int variant) {
        this.b = variant;
        this.c = mediaControllerImplBase;
        this.d = target;
    }

    @Override // androidx.media3.session.MediaControllerImplBase.RemoteSessionTask
    public final void run(IMediaSession iMediaSession, int i) {
        switch (this.b) {
            case 0:
                MediaControllerImplBase.A(this.c, (PlaybackParameters) this.d, iMediaSession, i);
                return;
            default:
                MediaControllerImplBase.u0(this.c, (Surface) this.d, iMediaSession, i);
                return;
        }
    }
}

/*
 * Runnable that stores four untyped values. When run, it passes them in order to one of two static
 * methods picked by kind, casting each to the types that method takes.
 */
package androidx.media3.session;

import android.os.Bundle;

import androidx.media3.common.util.Consumer;

import com.google.common.util.concurrent.ListenableFuture;
import com.google.common.util.concurrent.SettableFuture;

public final class x3_2 implements Runnable {
    // Selects which call the captured values are passed to.
    public final int kind;
    public final Object first;
    public final Object second;
    public final Object third;
    public final Object fourth;

    public x3_2(int kind, Object first, Object second, Object third, Object fourth) {
        this.kind = kind;
        this.first = first;
        this.second = second;
        this.third = third;
        this.fourth = fourth;
    }

    @Override // java.lang.Runnable
    public final void run() {
        // kind 0 reads the values as legacy library stub, controller info, Bundle and String. Any
        // other kind reads them as session, SettableFuture, Consumer and ListenableFuture for
        // MediaSessionStub.M. Casting null never throws, so null values pass through to the
        // callee.
        switch (this.kind) {
            case 0:
                MediaLibraryServiceLegacyStub.m((MediaLibraryServiceLegacyStub) this.first, (MediaSession.ControllerInfo) this.second, (Bundle) this.third, (String) this.fourth);
                return;
            default:
                MediaSessionStub.M((MediaSessionImpl) this.first, (SettableFuture) this.second, (Consumer) this.third, (ListenableFuture) this.fourth);
                return;
        }
    }
}

package androidx.media3.session;

import android.os.Bundle;

import androidx.media3.common.util.Consumer;

import com.google.common.util.concurrent.ListenableFuture;
import com.google.common.util.concurrent.SettableFuture;

/**
 * Carries four untyped values in order. Each branch casts them by position, so the constructor
 * argument order must match the chosen branch.
 */
public final class x3_2 implements Runnable {
    // Selects which call the captured values are passed to.
    public final int b;
    public final Object c;
    public final Object d;
    public final Object e;
    public final Object f;

    public x3_2(int variant, Object first, Object second, Object third, Object fourth) {
        this.b = variant;
        this.c = first;
        this.d = second;
        this.e = third;
        this.f = fourth;
    }

    @Override // java.lang.Runnable
    public final void run() {
        // Only 0 takes the MediaLibraryServiceLegacyStub path. Any other variant runs M.
        switch (this.b) {
            case 0:
                MediaLibraryServiceLegacyStub.m((MediaLibraryServiceLegacyStub) this.c, (MediaSession.ControllerInfo) this.d, (Bundle) this.e, (String) this.f);
                return;
            default:
                MediaSessionStub.M((MediaSessionImpl) this.c, (SettableFuture) this.d, (Consumer) this.e, (ListenableFuture) this.f);
                return;
        }
    }
}

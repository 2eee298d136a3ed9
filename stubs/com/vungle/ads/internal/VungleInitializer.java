// Stand-in for the Vungle (Liftoff) ads SDK (com.vungle.ads): the SDK initializer. Its static step,
// posted as a runnable, reports a failed start-up to the listener with the error.
package com.vungle.ads.internal;

import com.vungle.ads.InitializationListener;
import com.vungle.ads.VungleError;

public class VungleInitializer {
    public static void a(InitializationListener listener, VungleError error) {
        listener.onError(error);
    }
}

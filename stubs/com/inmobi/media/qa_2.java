// Stand-in for the InMobi ads SDK (com.inmobi): obfuscated internal: a screen capture that waits
// for PixelCopy. The first commit calls only the static finish step with its own flag.
package com.inmobi.media;

import kotlin.jvm.internal.Ref;

public class qa_2 {
    /** The PixelCopy result last handed in (PixelCopy.SUCCESS is 0); -1 until a copy finishes. */
    public int copyResult = -1;

    /** A PixelCopy request finished: keeps the result, sets the caller's flag, wakes a waiter. */
    public static void a(Ref.BooleanRef finished, qa_2 host, int copyResult) {
        synchronized (host) {
            host.copyResult = copyResult;
            finished.element = true;
            host.notifyAll();
        }
    }
}

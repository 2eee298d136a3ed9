// Stand-in for an obfuscated internal of the AppLovin MAX SDK (com.applovin): h_2, an SDK task; k runs
// the work it was built with.
package com.applovin.impl.sdk.a;

public class h_2 {
    private final Runnable work;

    public h_2(Runnable work) {
        this.work = work;
    }

    public static void k(h_2 task) {
        if (task.work != null) {
            task.work.run();
        }
    }
}

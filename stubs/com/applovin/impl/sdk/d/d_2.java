// Stand-in for an obfuscated internal of the AppLovin MAX SDK (com.applovin): d_2, an SDK task; a runs
// the work it was built with.
package com.applovin.impl.sdk.d;

public class d_2 {
    private final Runnable work;

    public d_2(Runnable work) {
        this.work = work;
    }

    public static void a(d_2 task) {
        if (task.work != null) {
            task.work.run();
        }
    }
}

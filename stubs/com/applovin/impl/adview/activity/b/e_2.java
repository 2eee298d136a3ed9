// Stand-in for an obfuscated internal of the AppLovin MAX SDK (com.applovin): e_2, a full-screen ad
// presenter step; j runs the step it was built with.
package com.applovin.impl.adview.activity.b;

public class e_2 {
    private final Runnable step;

    public e_2(Runnable step) {
        this.step = step;
    }

    public static void j(e_2 presenter) {
        if (presenter.step != null) {
            presenter.step.run();
        }
    }
}

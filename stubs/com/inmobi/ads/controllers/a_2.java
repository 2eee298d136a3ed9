// Stand-in for the InMobi ads SDK (com.inmobi): obfuscated controller internal with a nested helper
// f, whose static step b(controller) the first commit posts as a runnable; the stand-in counts
// runs.
package com.inmobi.ads.controllers;

public class a_2 {
    public int runs;

    public static final class f {
        public static void b(a_2 controller) {
            controller.runs++;
        }
    }
}

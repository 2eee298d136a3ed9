// Stand-in for the InMobi ads SDK (com.inmobi): obfuscated internal. The first commit only posts
// its static step b(target) as a runnable; the stand-in counts the runs.
package com.inmobi.media;

public class v7_2 {
    public int runs;

    public static void b(v7_2 target) {
        target.runs++;
    }
}

// Stand-in for the InMobi ads SDK (com.inmobi): obfuscated internal. The first commit only posts
// its static step e(target) as a runnable; the stand-in counts the runs.
package com.inmobi.media;

public class c6_2 {
    public int runs;

    public static void e(c6_2 target) {
        target.runs++;
    }
}

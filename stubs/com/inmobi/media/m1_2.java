// Stand-in for the InMobi ads SDK (com.inmobi): obfuscated internal. The first commit only posts
// its static step g(target) as a runnable; the stand-in counts the runs.
package com.inmobi.media;

public class m1_2 {
    public int runs;

    public static void g(m1_2 target) {
        target.runs++;
    }
}

// Stand-in for the Chartboost SDK (com.chartboost): obfuscated internal. The first commit only
// posts its static step a(target) as a runnable; the stand-in counts the runs.
package com.chartboost.sdk.impl;

public class u8_2 {
    public int runs;

    public static void a(u8_2 target) {
        target.runs++;
    }
}

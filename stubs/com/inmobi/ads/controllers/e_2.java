// Stand-in for the InMobi ads SDK (com.inmobi): obfuscated ad-unit controller internal. The first
// commit posts two static steps: u(target), counted here, and r(target, map), whose map the
// controller keeps.
package com.inmobi.ads.controllers;

import java.util.Map;

public class e_2 {
    public int runs;
    public Map<?, ?> extras;

    public static void u(e_2 target) {
        target.runs++;
    }

    public static void r(e_2 target, Map<?, ?> extras) {
        target.extras = extras;
    }
}

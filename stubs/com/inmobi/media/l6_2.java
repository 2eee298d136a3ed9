// Stand-in for the InMobi ads SDK (com.inmobi): obfuscated internal. Its static step, posted as a
// runnable with a b2_2, hands that value to the target, which keeps it.
package com.inmobi.media;

public class l6_2 {
    public b2_2 received;

    public static void a(l6_2 target, b2_2 value) {
        target.received = value;
    }
}

// Stand-in for the InMobi ads SDK (com.inmobi): obfuscated internal. Its static step, posted as a
// runnable with a ae_2, hands that value to the target, which keeps it.
package com.inmobi.media;

public class a8_2 {
    public ae_2 received;

    public static void a(a8_2 target, ae_2 value) {
        target.received = value;
    }
}

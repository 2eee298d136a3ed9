// Stand-in for the InMobi ads SDK (com.inmobi): obfuscated internal. Its static step, posted as a
// runnable with a pb_2, hands that value to the target, which keeps it.
package com.inmobi.media;

public class nb_2 {
    public pb_2 received;

    public static void a(nb_2 target, pb_2 value) {
        target.received = value;
    }
}

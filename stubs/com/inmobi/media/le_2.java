// Stand-in for the InMobi ads SDK (com.inmobi): obfuscated internal whose static step a background
// task runs. The stand-in stores no events, so there is nothing to flush.
package com.inmobi.media;

public class le_2 {
    public static void b() {
    }
}

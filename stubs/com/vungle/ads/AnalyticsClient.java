// Stand-in for the Vungle (Liftoff) ads SDK (com.vungle.ads): the analytics client, reached only
// through an obfuscated static flush step that a background task runs. The stand-in keeps no
// events, so there is nothing to send.
package com.vungle.ads;

public class AnalyticsClient {
    public static void a() {
    }
}

// Stand-in for the AppLovin MAX SDK (com.applovin): the switch a run or a test sets, not an SDK class.
// Loads fail while failLoads is true; a run sets it with -Dapplovin.failLoads=true, a test assigns it.
package com.applovin.sdk;

public final class AppLovinStandIn {
    public static volatile boolean failLoads = Boolean.getBoolean("applovin.failLoads");

    private AppLovinStandIn() {
    }
}

// Stand-in for the Vungle (Liftoff) ads SDK (com.vungle.ads): the native ad's ad-play callback,
// whose static step the first commit posts as a runnable on the ad; the ad counts them.
package com.vungle.ads;

public class NativeAd$adPlayCallback$1 {
    public static void e(NativeAd ad) {
        ad.playCallbacks++;
    }
}

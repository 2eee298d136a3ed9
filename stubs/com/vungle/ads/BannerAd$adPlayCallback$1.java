// Stand-in for the Vungle (Liftoff) ads SDK (com.vungle.ads): the banner's ad-play callback, whose
// static step the first commit posts as a runnable on the banner; the banner counts them.
package com.vungle.ads;

public class BannerAd$adPlayCallback$1 {
    public static void f(BannerAd ad) {
        ad.playCallbacks++;
    }
}

// Stand-in for the Vungle (Liftoff) ads SDK (com.vungle.ads): a banner ad. The first commit reaches
// only its ad-play callback step (BannerAd$adPlayCallback$1.f), which the banner counts.
package com.vungle.ads;

public class BannerAd {
    public int playCallbacks;
}

// Stand-in for the Vungle (Liftoff) ads SDK (com.vungle.ads): a native ad. The first commit reaches
// only two static click steps, each set on one of the ad's views; the ad keeps the views clicked,
// in order.
package com.vungle.ads;

import android.view.View;

import java.util.ArrayList;
import java.util.List;

public class NativeAd {
    public final List<View> clickedViews = new ArrayList<>();
    /** Ad-play callbacks run on this ad (see NativeAd$adPlayCallback$1). */
    public int playCallbacks;

    public static void c(NativeAd ad, View view) {
        ad.clickedViews.add(view);
    }

    public static void e(NativeAd ad, View view) {
        ad.clickedViews.add(view);
    }
}

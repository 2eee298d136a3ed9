// Stand-in for the AppLovin MAX SDK (com.applovin): MaxNativeAdView, the view a loaded native ad is
// rendered into; the loader hands one over with each ad for the app to add to its layout.
package com.applovin.mediation.nativeAds;

import android.content.Context;
import android.widget.FrameLayout;

public class MaxNativeAdView extends FrameLayout {
    public MaxNativeAdView(Context context) {
        super(context);
    }
}

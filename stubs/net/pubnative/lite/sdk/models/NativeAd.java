// Stand-in for the PubNative HyBid SDK (net.pubnative.lite.sdk): a native ad; the first commit
// calls its click method from a view's click listener. The ad keeps the clicked views, in order.
package net.pubnative.lite.sdk.models;

import android.view.View;

import java.util.ArrayList;
import java.util.List;

public class NativeAd {
    public final List<View> clickedViews = new ArrayList<>();

    public void onNativeClick(View view) {
        clickedViews.add(view);
    }
}

// Stand-in for the PubNative HyBid SDK (net.pubnative.lite.sdk): the end card shown after a video
// ad. The first commit reaches three static click steps, each set on one of its views; the end card
// keeps the views clicked, in order.
package net.pubnative.lite.sdk.views.endcard;

import android.content.Context;
import android.view.View;
import android.widget.FrameLayout;

import java.util.ArrayList;
import java.util.List;

public class HyBidEndCardView extends FrameLayout {
    public final List<View> clickedViews = new ArrayList<>();

    public HyBidEndCardView(Context context) {
        super(context);
    }

    public static void a(HyBidEndCardView card, View view) {
        card.clickedViews.add(view);
    }

    public static void b(HyBidEndCardView card, View view) {
        card.clickedViews.add(view);
    }

    public static void d(HyBidEndCardView card, View view) {
        card.clickedViews.add(view);
    }
}

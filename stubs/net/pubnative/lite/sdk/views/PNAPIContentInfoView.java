// Stand-in for the PubNative HyBid SDK (net.pubnative.lite.sdk): the content-info ("i") icon view
// of an ad. It keeps the actions its clicks were handed (see Ad.b, Ad.c, Ad.d), in order.
package net.pubnative.lite.sdk.views;

import android.content.Context;
import android.widget.FrameLayout;

import net.pubnative.lite.sdk.models.ContentInfoIconAction;

import java.util.ArrayList;
import java.util.List;

public class PNAPIContentInfoView extends FrameLayout {
    public final List<ContentInfoIconAction> actions = new ArrayList<>();

    public PNAPIContentInfoView(Context context) {
        super(context);
    }
}

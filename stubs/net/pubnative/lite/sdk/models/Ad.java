// Stand-in for the PubNative HyBid SDK (net.pubnative.lite.sdk): an ad model. The first commit
// reaches only three static click steps set on the ad's content-info icon; each hands its action to
// the icon view.
package net.pubnative.lite.sdk.models;

import android.view.View;

import net.pubnative.lite.sdk.views.PNAPIContentInfoView;

public class Ad {
    public static void b(PNAPIContentInfoView icon, ContentInfoIconAction action, View view) {
        icon.actions.add(action);
    }

    public static void c(PNAPIContentInfoView icon, ContentInfoIconAction action, View view) {
        icon.actions.add(action);
    }

    public static void d(PNAPIContentInfoView icon, ContentInfoIconAction action, View view) {
        icon.actions.add(action);
    }
}

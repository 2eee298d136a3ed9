// Stand-in for the PubNative HyBid SDK (net.pubnative.lite.sdk): the activity that shows an MRAID
// interstitial. The first commit only posts its static step c(activity) as a runnable; the stand-in
// counts the runs.
package net.pubnative.lite.sdk.interstitial.activity;

import android.app.Activity;

public class MraidInterstitialActivity extends Activity {
    public int runs;

    public static void c(MraidInterstitialActivity activity) {
        activity.runs++;
    }
}

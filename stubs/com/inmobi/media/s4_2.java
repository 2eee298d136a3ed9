// Stand-in for the InMobi ads SDK (com.inmobi): obfuscated internal with a static click step; it
// keeps the clicked view.
package com.inmobi.media;

import android.view.View;

public class s4_2 {
    public View clickedView;

    public static void a(s4_2 host, View view) {
        host.clickedView = view;
    }
}

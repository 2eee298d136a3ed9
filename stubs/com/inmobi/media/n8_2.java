// Stand-in for the InMobi ads SDK (com.inmobi): obfuscated internal that shows items (b8_2); its
// static click step keeps the clicked item.
package com.inmobi.media;

import android.view.View;

public class n8_2 {
    public b8_2 clickedItem;

    public static void a(n8_2 host, b8_2 item, View view) {
        host.clickedItem = item;
    }
}

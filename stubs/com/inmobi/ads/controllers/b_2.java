// Stand-in for the InMobi ads SDK (com.inmobi): obfuscated ad-unit controller internal. Its static
// step, posted as a runnable, hands the loaded ad's meta info to the controller, which keeps it.
package com.inmobi.ads.controllers;

import com.inmobi.ads.AdMetaInfo;

public class b_2 {
    public AdMetaInfo adMetaInfo;

    public static void b(b_2 controller, AdMetaInfo info) {
        controller.adMetaInfo = info;
    }
}

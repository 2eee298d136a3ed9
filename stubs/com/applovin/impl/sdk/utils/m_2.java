// Stand-in for an obfuscated internal of the AppLovin MAX SDK (com.applovin): m_2, listener helpers;
// q tells a display listener that an ad is shown.
package com.applovin.impl.sdk.utils;

import com.applovin.sdk.AppLovinAd;
import com.applovin.sdk.AppLovinAdDisplayListener;

public final class m_2 {
    private m_2() {
    }

    public static void q(AppLovinAdDisplayListener listener, AppLovinAd ad) {
        if (listener != null) {
            listener.adDisplayed(ad);
        }
    }
}

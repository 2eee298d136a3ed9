// Stand-in for the AppLovin MAX SDK (com.applovin): AppLovinAdDisplayListener, told when an ad shows.
package com.applovin.sdk;

public interface AppLovinAdDisplayListener {
    void adDisplayed(AppLovinAd ad);
}

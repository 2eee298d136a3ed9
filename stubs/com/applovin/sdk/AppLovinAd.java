// Stand-in for the AppLovin MAX SDK (com.applovin): AppLovinAd, an ad served by AppLovin itself.
package com.applovin.sdk;

public interface AppLovinAd {
}

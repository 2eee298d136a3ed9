// Stand-in for the AppLovin MAX SDK (com.applovin): MaxAdRevenueListener, told when a shown ad is paid.
package com.applovin.mediation;

public interface MaxAdRevenueListener {
    void onAdRevenuePaid(MaxAd ad);
}

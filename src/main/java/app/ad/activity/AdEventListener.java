package app.ad.activity;

import advert.callbacks.AdInfo;

/**
 * What the MAX listeners report about one ad show; each event does nothing unless overridden.
 */
public interface AdEventListener {
    default void onAdClick() {}

    default void onAdError() {}

    default void onAdShow() {}

    default void onAdImpression(AdInfo info) {}

    default void onAdClose(AdInfo info) {}

    default void onReward(AdInfo info) {}
}

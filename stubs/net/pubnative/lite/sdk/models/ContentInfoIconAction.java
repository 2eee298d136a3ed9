// Stand-in for the PubNative HyBid SDK (net.pubnative.lite.sdk): the action a click on the ad's
// content-info icon stands for, handed to PNAPIContentInfoView through Ad's static steps.
package net.pubnative.lite.sdk.models;

public class ContentInfoIconAction {
}

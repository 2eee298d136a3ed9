/*
 * Process-wide mutable ad settings; AppOpenListener reads adsEnabled, which starts false, before
 * showing a loaded ad.
 */
package advert.callbacks

object AdConfig {
    var splashIds: Array<String>? = null
    var interstitialIds: Array<String>? = null
    var rewardedIds: Array<String>? = null
    var bannerIds: Array<String>? = null
    var nativeIds: Array<String>? = null
    var adsEnabled: Boolean = false
}

/*
 * Mutable holder for one ad event's details; the text fields start empty and revenue starts at
 * zero.
 */
package advert.callbacks

class AdInfo {
    var countryCode: String? = ""
    var networkName: String? = ""
    var currency: String? = ""
    var adFormat: String? = ""
    var revenue = 0.0
    var placementId: String? = ""
    var adUnitId: String? = ""
}

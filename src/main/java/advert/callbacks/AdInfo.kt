package advert.callbacks

/**
 * Fields start as empty strings and zero revenue until filled.
 */
class AdInfo {
    var adId: String? = ""
    var adUnit: String? = ""
    var networkName: String? = ""
    var format: String? = ""
    var revenue = 0.0
    var placement: String? = ""
    var creativeId: String? = ""
}

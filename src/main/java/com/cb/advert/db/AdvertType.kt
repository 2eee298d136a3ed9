/*
 * The ad formats that are told apart, with UNKNOWN for any other.
 */
package com.cb.advert.db

enum class AdvertType {
    INTERSTITIAL,
    REWARD_VIDEO,
    UNKNOWN
}

package com.library.common.user

import ua.PreferenceCache

/**
 * Server configuration cached on the device.
 */
class ConfigCenter private constructor() {
    private val storage get() = PreferenceCache.instance.storage

    /** The last ad config as JSON, "" before the first fetch. */
    fun getAdConfig(): String = storage.getString("ad_config")

    fun setAdConfig(json: String) {
        storage.putString("ad_config", json)
    }

    /** The IM peer id of customer service. */
    fun getCustomerServiceId(): String = storage.getString("customer_service_id")

    companion object {
        @JvmStatic
        val instance = ConfigCenter()
    }
}

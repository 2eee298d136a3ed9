package ua

/**
 * The app-wide settings that belong to no user (first-run flags, cached server config).
 */
class PreferenceCache private constructor() {
    val storage = KeyValueStore("app_cache")

    companion object {
        @JvmStatic
        val instance = PreferenceCache()
    }
}

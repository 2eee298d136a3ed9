/*
 * Keeps the device's newest last-known position as one shared string. init fills it only when fine
 * or coarse location permission is granted, and getLocation returns it. init requests no new fix:
 * it picks the most recent one that the enabled providers already hold.
 */
package sa

import android.Manifest
import android.content.Context
import android.content.pm.PackageManager
import android.location.LocationManager
import androidx.core.content.ContextCompat
import app.media.picker.AppContext

/**
 * The device's last known location, sent with device info as "latitude,longitude".
 */
class LocationHelper private constructor() {
    /**
     * Volatile so a value written by init on one thread is seen by getLocation on another.
     */
    @Volatile
    private var location = ""

    /** Reads the last known location; call once location permission is granted. */
    fun init() {
        val context = AppContext.context
        val granted = ContextCompat.checkSelfPermission(context, Manifest.permission.ACCESS_FINE_LOCATION) ==
            PackageManager.PERMISSION_GRANTED ||
            ContextCompat.checkSelfPermission(context, Manifest.permission.ACCESS_COARSE_LOCATION) ==
            PackageManager.PERMISSION_GRANTED
        if (!granted) return
        val manager = context.getSystemService(Context.LOCATION_SERVICE) as LocationManager? ?: return
        try {
            // Providers without a fix are dropped and the newest fix by time wins; when there is
            // none, location keeps its old value.
            val last = manager.getProviders(true).mapNotNull { manager.getLastKnownLocation(it) }
                .maxByOrNull { it.time } ?: return
            location = "${last.latitude},${last.longitude}"
        } catch (e: SecurityException) {
            e.printStackTrace()
        }
    }

    /** "" until [init] found a location. */
    fun getLocation(): String = location

    companion object {
        private val instance = LocationHelper()

        @JvmStatic
        fun getInstance(): LocationHelper = instance
    }
}

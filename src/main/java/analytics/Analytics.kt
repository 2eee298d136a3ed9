package analytics

import android.content.Context
import android.os.Bundle
import cn.thinkingdata.android.ThinkingAnalyticsSDK
import com.google.firebase.analytics.FirebaseAnalytics
import org.json.JSONObject

/**
 * Sends events to the analytics clients. Each client is optional: it is set when its SDK is set
 * up, and an event goes to whichever clients are set.
 */
object Analytics {
    @JvmStatic
    var thinkingAnalytics: ThinkingAnalyticsSDK? = null

    @JvmStatic
    var firebaseAnalytics: FirebaseAnalytics? = null

    fun logEvent(name: String, params: Map<String, Any?>? = null) {
        thinkingAnalytics?.track(name, params?.let { JSONObject(it) })
        firebaseAnalytics?.logEvent(name, params?.let { toBundle(it) })
    }

    fun setUserId(context: Context, userId: String) {
        firebaseAnalytics?.setUserId(userId)
        thinkingAnalytics?.login(userId)
    }

    private fun toBundle(params: Map<String, Any?>): Bundle {
        val bundle = Bundle()
        for ((key, value) in params) {
            when (value) {
                is Int -> bundle.putInt(key, value)
                is Long -> bundle.putLong(key, value)
                is Double -> bundle.putDouble(key, value)
                is Float -> bundle.putDouble(key, value.toDouble())
                is Boolean -> bundle.putBoolean(key, value)
                else -> bundle.putString(key, value?.toString())
            }
        }
        return bundle
    }
}

package stats

import analytics.Analytics
import android.os.Bundle

/**
 * Reports a numbered app scene (e.g. 8101 balance too low for a call) as an analytics event.
 */
object StatsReporter {
    fun report(params: Bundle?, code: String) {
        val values = params?.keySet()?.associateWith { @Suppress("DEPRECATION") params.get(it) }
        Analytics.logEvent(code, values)
    }
}

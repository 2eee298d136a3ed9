/*
 * Follows every activity lifecycle callback of the application. It keeps a creation-ordered list
 * of live activities, a count of started activities and the set already reported as shown. The
 * count drives the background flag: the first start switches to foreground, and the stop that
 * brings the count to zero switches back, each time telling the foreground listeners. Activity
 * listeners hear each create, resume, pause, stop, first show and destroy. Only the activity list
 * is guarded by the lock; the other state changes only inside these callbacks.
 */
package app.media.picker

import android.app.Activity
import android.app.Application
import android.os.Bundle
import java.util.concurrent.CopyOnWriteArrayList

/**
 * Tracks the app's live activities in the order they were created, and whether any of them is
 * started. The Application installs it with [register].
 */
class ActivityStack private constructor() : Application.ActivityLifecycleCallbacks {

    /** Live activities, oldest first; read and written under [lock]. */
    val activities = ArrayList<Activity>()
    /**
     * Public so code outside this class can hold it while it reads activities.
     */
    val lock = Any()

    /** True while no activity is started. */
    @Volatile
    var isInBackground = true
        private set

    /**
     * Activities between start and stop; reaching zero marks the app as in the background.
     */
    private var startedCount = 0
    private val shown = HashSet<Activity>()
    private val foregroundListeners = CopyOnWriteArrayList<ForegroundListener>()
    private val activityListeners = CopyOnWriteArrayList<ActivityListener>()

    fun register(application: Application) {
        application.registerActivityLifecycleCallbacks(this)
    }

    /**
     * The newest created activity that is still alive, or null when there is none.
     */
    fun topActivity(): Activity? = synchronized(lock) { activities.lastOrNull() }

    fun addListener(listener: ForegroundListener) {
        foregroundListeners.add(listener)
    }

    fun addListener(listener: ActivityListener) {
        activityListeners.add(listener)
    }

    override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {
        synchronized(lock) { activities.add(activity) }
        activityListeners.forEach { it.onCreate() }
    }

    override fun onActivityStarted(activity: Activity) {
        startedCount++
        if (isInBackground) {
            isInBackground = false
            foregroundListeners.forEach { it.onBecameForeground() }
        }
        // An activity is reported as shown once, on its first start.
        if (shown.add(activity)) {
            activityListeners.forEach { it.onActivityShown(activity) }
        }
    }

    override fun onActivityResumed(activity: Activity) {
        activityListeners.forEach { it.onResume(activity) }
    }

    override fun onActivityPaused(activity: Activity) {
        activityListeners.forEach { it.onPause() }
    }

    override fun onActivityStopped(activity: Activity) {
        activityListeners.forEach { it.onStop() }
        // The guard keeps a stop with no counted start from taking the count below zero.
        if (startedCount > 0) startedCount--
        if (startedCount == 0 && !isInBackground) {
            isInBackground = true
            foregroundListeners.forEach { it.onBecameBackground() }
        }
    }

    override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) {}

    override fun onActivityDestroyed(activity: Activity) {
        synchronized(lock) { activities.remove(activity) }
        // Dropping the destroyed activity keeps the shown set from holding on to it.
        shown.remove(activity)
        activityListeners.forEach { it.onActivityRemoved(activity) }
    }

    interface ForegroundListener {
        fun onBecameForeground()
        fun onBecameBackground()
    }

    /** Follows every activity's lifecycle. */
    interface ActivityListener {
        fun onCreate()
        fun onResume(activity: Activity)
        fun onPause()
        fun onStop()
        fun onActivityShown(activity: Activity)
        fun onActivityRemoved(activity: Activity)
    }

    companion object {
        @JvmStatic
        val instance = ActivityStack()
    }
}

package sa

import android.app.ActivityManager
import android.content.Context
import android.provider.Settings
import app.media.picker.AppContext
import com.gyf.immersionbar.ImmersionBar

/**
 * Device and app facts.
 */
object ServiceUtils {

    /** The app's version name, e.g. "1.2.0". */
    @JvmStatic
    fun getVersion(): String {
        val context = AppContext.context
        return try {
            context.packageManager.getPackageInfo(context.packageName, 0).versionName ?: ""
        } catch (e: Exception) {
            ""
        }
    }

    /** The device's ANDROID_ID, or "" when it has none. */
    @JvmStatic
    fun getDeviceId(): String =
        Settings.Secure.getString(AppContext.context.contentResolver, Settings.Secure.ANDROID_ID) ?: ""

    /** Whether the status bar can show dark icons and text. */
    @JvmStatic
    fun isDarkFont(): Boolean = ImmersionBar.isSupportStatusBarDarkFont()

    @JvmStatic
    @Suppress("DEPRECATION")
    fun isServiceRunning(context: Context, className: String): Boolean {
        val manager = context.getSystemService(Context.ACTIVITY_SERVICE) as ActivityManager? ?: return false
        return manager.getRunningServices(Int.MAX_VALUE).any { it.service.className == className }
    }

    /**
     * Compares dotted versions part by part as numbers: positive when [version1] is newer,
     * 0 when equal, negative when older. "1.2" equals "1.2.0"; a null or non-numeric part counts
     * as 0.
     */
    @JvmStatic
    fun compareVersion(version1: String?, version2: String?): Int {
        val parts1 = version1.orEmpty().split(".")
        val parts2 = version2.orEmpty().split(".")
        for (i in 0 until maxOf(parts1.size, parts2.size)) {
            val a = parts1.getOrNull(i)?.trim()?.toIntOrNull() ?: 0
            val b = parts2.getOrNull(i)?.trim()?.toIntOrNull() ?: 0
            if (a != b) return a.compareTo(b)
        }
        return 0
    }
}

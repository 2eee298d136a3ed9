@file:JvmName("DimensionUtil")

package util

import android.content.Context
import android.util.TypedValue

/** [value] dp in pixels, rounded. */
fun dp(context: Context, value: Float): Int =
    Math.round(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, value, context.resources.displayMetrics))

/** The status bar height in pixels, or 0 when the system does not say. */
fun getStatusBarHeight(context: Context): Int {
    val id = context.resources.getIdentifier("status_bar_height", "dimen", "android")
    return if (id > 0) context.resources.getDimensionPixelSize(id) else 0
}

/*
 * Turns a yyyy-MM-dd birthday into whole years of age, measured against the device's current date.
 */
package age

import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale

object AgeFormatter {
    /** The age in whole years of a yyyy-MM-dd [birthday], e.g. "25"; "" when it cannot be read. */
    fun format(birthday: String?): String {
        if (birthday.isNullOrEmpty()) return ""
        // Text that cannot be parsed and a null parse result both give an empty string.
        val date = try {
            SimpleDateFormat("yyyy-MM-dd", Locale.US).parse(birthday)
        } catch (e: Exception) {
            null
        } ?: return ""
        val born = Calendar.getInstance().apply { time = date }
        val now = Calendar.getInstance()
        var age = now.get(Calendar.YEAR) - born.get(Calendar.YEAR)
        val month = now.get(Calendar.MONTH) - born.get(Calendar.MONTH)
        // A birthday not yet reached this year takes one year off. Born 2000-06-15 and checked on
        // 2025-06-10, the month difference is 0 and 10 < 15, so 25 becomes 24.
        if (month < 0 || month == 0 && now.get(Calendar.DAY_OF_MONTH) < born.get(Calendar.DAY_OF_MONTH)) age--
        return if (age >= 0) age.toString() else ""
    }
}

package util

import java.util.Locale

object LocaleUtils {
    /** The default locale as language_COUNTRY, e.g. en_US. */
    @JvmStatic
    fun getLocale(): String = Locale.getDefault().toString()
}

package ua

import android.content.Context
import android.content.SharedPreferences
import app.media.picker.AppContext

/**
 * One SharedPreferences file of the app, read and written by key. Writes are applied at once in
 * memory and saved in the background.
 */
class KeyValueStore(private val name: String) {
    private val sp: SharedPreferences by lazy {
        AppContext.context.getSharedPreferences(name, Context.MODE_PRIVATE)
    }

    fun getString(key: String, defValue: String = ""): String = sp.getString(key, defValue) ?: defValue

    fun getInt(key: String, defValue: Int = 0): Int = sp.getInt(key, defValue)

    fun getBoolean(key: String, defValue: Boolean = false): Boolean = sp.getBoolean(key, defValue)

    fun putString(key: String, value: String?) {
        sp.edit().putString(key, value).apply()
    }

    fun putInt(key: String, value: Int) {
        sp.edit().putInt(key, value).apply()
    }

    fun putBoolean(key: String, value: Boolean) {
        sp.edit().putBoolean(key, value).apply()
    }
}

package com.library.common.tool

import com.google.gson.Gson

object GsonUtils {
    @JvmField
    val gson = Gson()

    /** Parses [json] into [clazz]; null when it is null, empty or unreadable. */
    fun <T> fromJson(json: String?, clazz: Class<T>): T? = try {
        gson.fromJson(json, clazz)
    } catch (e: Exception) {
        e.printStackTrace()
        null
    }
}

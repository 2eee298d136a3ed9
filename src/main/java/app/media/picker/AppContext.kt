package app.media.picker

import android.content.Context

/**
 * Holds the application context. The Application sets it before anything reads it.
 */
object AppContext {
    lateinit var context: Context
}

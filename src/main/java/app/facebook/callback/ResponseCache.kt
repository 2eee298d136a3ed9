package app.facebook.callback

import org.json.JSONObject
import java.util.concurrent.ConcurrentHashMap

/** Graph responses kept by their cache key. */
object ResponseCache {
    val cache = ConcurrentHashMap<String, JSONObject>()
}

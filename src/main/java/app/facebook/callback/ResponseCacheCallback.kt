/*
 * Wraps a graph request callback: an error passes only its message on, while success stores the
 * JSON under cacheKey in ResponseCache before reporting it.
 */
package app.facebook.callback

import com.facebook.GraphRequest
import graph.GraphResult

/**
 * Facebook回调类
 */
class ResponseCacheCallback(
    callback: com.facebook.GraphCallback, val cacheKey: String
) :
    GraphRequest.Callback {

    val callback: GraphUtils.ResultCallback = callback

    override fun onCompleted(response: GraphResult) {
        val err = response.error
        if (err != null) {
            callback.onFailure(err.message)
        } else {
            // 缓存响应数据后回调
            ResponseCache.cache.put(
                cacheKey,
                checkNotNull(response.jsonObject)
            )
            // Success is reported only after the cache put; a null JSON body makes checkNotNull
            // throw first, so it reaches neither the cache nor the callback.
            callback.onSuccess(response.jsonObject)
        }
    }
}

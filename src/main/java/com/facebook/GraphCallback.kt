package com.facebook

import app.facebook.callback.GraphUtils
import org.json.JSONObject

/** A Graph result callback that hands the JSON body to [success] and the error message to [failure]. */
class GraphCallback(
    private val success: (JSONObject) -> Unit,
    private val failure: (String?) -> Unit,
) : GraphUtils.ResultCallback {
    override fun onSuccess(jsonObject: JSONObject) = success(jsonObject)

    override fun onFailure(errorMessage: String?) = failure(errorMessage)
}

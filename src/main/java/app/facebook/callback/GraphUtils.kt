package app.facebook.callback

import org.json.JSONObject

object GraphUtils {

    /** Told the JSON body of a Graph request, or the message of the error it failed with. */
    interface ResultCallback {
        fun onSuccess(jsonObject: JSONObject)
        fun onFailure(errorMessage: String?)
    }
}

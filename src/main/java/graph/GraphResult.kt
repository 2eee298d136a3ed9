package graph

import org.json.JSONObject

/** The answer to a Graph API request: its JSON body, or the error it failed with. */
class GraphResult(val jsonObject: JSONObject?, val error: RequestError?) {

    /** Why a Graph request failed; [message] is the error message. */
    class RequestError(val message: String?)
}

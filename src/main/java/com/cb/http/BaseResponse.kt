package com.cb.http

import com.google.gson.annotations.SerializedName

/**
 * The envelope of every API answer: `{"error_code": "1000", "error_msg": "", "data": ...}`.
 * Only [SUCCESS_CODE] counts as success; any other code carries the server's reason in [errorMsg].
 */
class BaseResponse<out T>(
    @SerializedName("error_code") val errorCode: String? = null,
    @SerializedName("error_msg") val errorMsg: String? = null,
    val data: T? = null
) {
    val isSuccess: Boolean
        get() = errorCode == SUCCESS_CODE

    companion object {
        const val SUCCESS_CODE = "1000"
    }
}

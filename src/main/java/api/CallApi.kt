/*
 * Declares the Retrofit endpoints for a call's life cycle: invite, start, accept, refuse, cancel,
 * stop and close, plus price, state, matching, rating and income lookups. Accept and invited
 * replies carry CallBaseInfo, which CallInfo.copyFrom can copy. All but the state check are POST
 * with a RequestBody, and each returns a cold RxJava Observable.
 */
package api

import com.cb.http.BaseResponse
import com.net.httpworker.entity.CallBaseInfo
import com.net.httpworker.entity.CallPriceData
import com.net.httpworker.entity.CallState
import com.net.httpworker.entity.DeductionData
import com.net.httpworker.entity.MatchingInfoData
import com.net.httpworker.entity.VideoChatEvaluate
import io.reactivex.Observable
import okhttp3.RequestBody
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Query

interface CallApi {
    /**
     * Paths without a leading slash resolve against the base URL's path, while those with one
     * replace it; with a base path such as api/, close goes to api/v2/call/close but start goes to
     * /v2/call/start.
     */
    @POST("v2/call/close")
    fun closeCall(@Body body: RequestBody?): Observable<BaseResponse<Any>>

    /**
     * The only GET here: the channel name travels as the channel_name query parameter, URL-encoded
     * by Retrofit.
     */
    @GET("/v2/call/check")
    fun getCallState(@Query("channel_name")channel: String): Observable<BaseResponse<CallState>>

    @POST("v2/call/price_config")
    fun getCallPriceConfig(@Body body: RequestBody?): Observable<BaseResponse<CallPriceData>>

    @POST("v2/call/invited")
    fun getInvitedCall(@Body body: RequestBody?): Observable<BaseResponse<CallBaseInfo>>

    @POST("/v1/profile/mark/v3")
    fun markVideoChat(@Body body: RequestBody?): Observable<BaseResponse<Any>>

    @POST("/v2/call/start")
    fun startCall(@Body body: RequestBody?): Observable<BaseResponse<Any>>

    @POST("v2/call/point")
    fun reportCallPoint(@Body body: RequestBody?): Observable<BaseResponse<Any>>

    @POST("v2/call/stop")
    fun stopCall(@Body body: RequestBody?): Observable<BaseResponse<Any>>

    @POST("v2/call/accept")
    fun acceptCall(@Body body: RequestBody?): Observable<BaseResponse<CallBaseInfo>>

    @POST("v2/call/refused")
    fun refuseCall(@Body body: RequestBody?): Observable<BaseResponse<Any>>

    @POST("v2/call/cancel")
    fun cancelCall(@Body body: RequestBody?): Observable<BaseResponse<Any>>

    @POST("/v1/user/report_call_location")
    fun reportCallLocation(@Body body: RequestBody?): Observable<BaseResponse<Any>>

    @POST("v2/call/matching/info")
    fun getMatchingInfo(@Body body: RequestBody?): Observable<BaseResponse<MatchingInfoData>>?

    @POST("/v1/profile/mark/config")
    fun getVideoChatEvaluateConfig(@Body body: RequestBody?): Observable<BaseResponse<VideoChatEvaluate>>

    /**
     * 获取通话收入
     */
    @POST("/v2/call/income")
    fun getCallIncome(@Body body: RequestBody?): Observable<BaseResponse<DeductionData>>
}

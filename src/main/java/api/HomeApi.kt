/*
 * Declares Retrofit endpoints for home data: labels, icon, sign-in config, languages, broadcasts,
 * up info and message-switch settings, plus report calls. Most are POST with a RequestBody; labels
 * is a GET with app_id as a query, and the fbtroas update is the only PUT. Each returns a cold
 * RxJava Observable with a BaseResponse reply.
 */
package api

import com.cb.http.BaseResponse
import com.net.httpworker.entity.BroadcastEntity
import com.net.httpworker.entity.DisturbEntity
import com.net.httpworker.entity.HomeLabelData
import com.net.httpworker.entity.LanguageEntity
import com.net.httpworker.entity.SignInConfig
import com.net.httpworker.entity.UPInfo
import com.net.httpworker.entity.common.MainGiftPackage
import io.reactivex.Observable
import okhttp3.RequestBody
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.PUT
import retrofit2.http.Query

interface HomeApi {
    /**
     * Report calls reply with BaseResponse<Any>; their outcome is only the wrapper.
     */
    @POST("/v1/user/dataReport/userAppList")
    fun reportUserAppList(@Body body: RequestBody?): Observable<BaseResponse<Any>>

    @POST("/v1/index/icon")
    fun getHomeIcon(@Body body: RequestBody?): Observable<BaseResponse<MainGiftPackage>>

    /**
     * app_id goes into the query string, so this GET carries no body.
     */
    @GET("/v1/index/labels")
    fun getHomeLabels(@Query("app_id")app_id: Int): Observable<BaseResponse<HomeLabelData>>?

    @POST("/v1/message/switch/operation")
    fun getDisturbSwitchOperation(@Body body: RequestBody?): Observable<BaseResponse<DisturbEntity>>

    @PUT("/v1/user/fbtroas/update")
    fun updateFbtroas(@Body body: RequestBody?): Observable<BaseResponse<Any>>

    @POST("/v1/index/up")
    fun getUpInfo(@Body body: RequestBody?): Observable<BaseResponse<UPInfo>>

    @POST("/v1/user/click_count")
    fun reportClickCount(@Body body: RequestBody?): Observable<BaseResponse<Any>>

    @POST("/v1/user/language/all")
    fun getLanguages(@Body body: RequestBody?): Observable<BaseResponse<LanguageEntity>>

    @POST("/v1/user/broadcast/list")
    fun getBroadcastList(@Body body: RequestBody?): Observable<BaseResponse<BroadcastEntity>>

    @POST("/v1/user/script/report_event")
    fun reportScriptEvent(@Body body: RequestBody?): Observable<BaseResponse<Any>>

    /**
     * The show path is what returns the SignInConfig payload.
     */
    @POST("/v1/index/show")
    fun getSignInConfig(@Body body: RequestBody?): Observable<BaseResponse<SignInConfig>>?

    @POST("/v1/user/inform/create")
    fun createInform(@Body body: RequestBody?): Observable<BaseResponse<Any>>?

    @POST("/v1/message/switch/list")
    fun getDisturbSwitchList(@Body body: RequestBody?): Observable<BaseResponse<DisturbEntity>>
}

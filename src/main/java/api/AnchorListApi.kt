/*
 * Declares the Retrofit endpoints for anchor lists, rankings, greetings and language countries.
 * All are POST with a RequestBody except the language lookup, a GET that sends app_id as a query
 * parameter. Each call is a cold RxJava Observable, sent on subscribe, with the reply wrapped in
 * BaseResponse.
 */
package api

import com.cb.http.BaseResponse
import com.net.httpworker.entity.AnchorListData
import com.net.httpworker.entity.ConstellationUserList
import com.net.httpworker.entity.CountryData
import com.net.httpworker.entity.RankData
import com.net.httpworker.entity.SayHiData
import io.reactivex.Observable
import okhttp3.RequestBody
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Query

interface AnchorListApi {
    @POST("/v1/anchor/list/income_ranking")
    fun getIncomeRanking(@Body body: RequestBody?): Observable<BaseResponse<RankData>>

    /**
     * The recharge list sits under the user path yet parses into RankData, the same type as the
     * income ranking, so one ranking model serves both.
     */
    @POST("/v1/user/recharge/list")
    fun getRechargeRanking(@Body body: RequestBody?): Observable<BaseResponse<RankData>>

    @POST("/v1/anchor/list/v3")
    fun getAnchorListV3(@Body body: RequestBody?): Observable<BaseResponse<AnchorListData>>?
    
    @POST("/v1/anchor/index/say_hi_do")
    fun sayHiDo(@Body body: RequestBody): Observable<BaseResponse<Any>>

    /**
     * V4 and V3 share AnchorListData; only the path picks which server version answers.
     */
    @POST("/v1/anchor/list/v4")
    fun getAnchorListV4(@Body body: RequestBody?): Observable<BaseResponse<AnchorListData>>?

    @POST("/v1/constellation/start_constellation_list")
    fun getConstellationList(@Body body: RequestBody?): Observable<BaseResponse<ConstellationUserList>>?

    @POST("/v1/anchor/list_card/v1")
    fun getAnchorListCard(@Body body: RequestBody?): Observable<BaseResponse<AnchorListData>>?

    @POST("/v1/anchor/index_recommend/v2")
    fun getRecommendSayHi(@Body body: RequestBody?): Observable<BaseResponse<SayHiData>>?

    @GET("/v1/index/languages")
    fun getLanguageCountries(@Query("app_id")app_id: Int): Observable<BaseResponse<CountryData>>?

    @POST("/v1/anchor/index/new_say_hi")
    fun getNewSayHi(@Body body: RequestBody?): Observable<BaseResponse<SayHiData>>
}

/*
 * Declares the Retrofit endpoints for the user's ad data: ad info, view and admin configs, coin
 * credits and ad reports, all sent as POST with a RequestBody. Each returns a cold RxJava
 * Observable, so nothing is sent until it is subscribed.
 */
package api

import com.cb.http.BaseResponse
import com.net.httpworker.entity.AdsViewData
import com.net.httpworker.entity.ad.MyAdInfo
import com.net.httpworker.entity.ad.TopOnConfig
import com.net.httpworker.entity.ad.ViewConfig
import io.reactivex.Observable
import okhttp3.RequestBody
import retrofit2.http.Body
import retrofit2.http.POST

interface AdApi {
    @POST("/v1/user/ad/my_info")
    fun getMyAdInfo(@Body body: RequestBody?): Observable<BaseResponse<MyAdInfo>>

    /**
     * Both addCoins and reportAd reply with BaseResponse<Any>, so their payload is untyped.
     */
    @POST("/v1/user/ad/add_coins")
    fun addCoins(@Body body: RequestBody?): Observable<BaseResponse<Any>>

    @POST("/v1/user/ad/report")
    fun reportAd(@Body body: RequestBody?): Observable<BaseResponse<Any>>

    @POST("/v1/user/ad/view")
    fun getAdView(@Body body: RequestBody?): Observable<BaseResponse<AdsViewData>>

    @POST("/v1/user/ad/viewConfig")
    fun getViewConfig(@Body body: RequestBody?): Observable<BaseResponse<ViewConfig>>

    @POST("/v1/user/ad/adminConfig")
    fun getAdminConfig(@Body body: RequestBody?): Observable<BaseResponse<TopOnConfig>>
}

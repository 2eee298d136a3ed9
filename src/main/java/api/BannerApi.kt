/*
 * Declares one Retrofit POST that fetches activity banners as BaseResponse<BannerResponse>, sent
 * when its RxJava Observable is subscribed.
 */
package api

import com.cb.http.BaseResponse
import com.net.httpworker.entity.BannerResponse
import io.reactivex.Observable
import okhttp3.RequestBody
import retrofit2.http.Body
import retrofit2.http.POST

interface BannerApi {
    @POST("/v1/user/activityBanner")
    fun getActivityBanners(@Body body: RequestBody): Observable<BaseResponse<BannerResponse>>
}

/*
 * Declares two Retrofit POST endpoints: sending a gift demand, which replies with AccountData, and
 * listing gift demands as GiftsData, both as cold RxJava Observables.
 */
package api

import com.cb.http.BaseResponse
import com.net.httpworker.entity.GiftsData
import com.net.httpworker.entity.profile.AccountData
import io.reactivex.Observable
import okhttp3.RequestBody
import retrofit2.http.Body
import retrofit2.http.POST

interface GiftApi {
    @POST("/v1/gifts/sendDemand")
    fun sendGiftDemand(@Body body: RequestBody?): Observable<BaseResponse<AccountData>>

    @POST("/v1/gifts/demandList")
    fun getGiftDemands(@Body body: RequestBody?): Observable<BaseResponse<GiftsData>>
}

/*
 * Declares one Retrofit POST endpoint that returns an RtmcToken wrapped in BaseResponse as an
 * RxJava Observable.
 */
package api

import com.cb.http.BaseResponse
import com.net.httpworker.entity.RtmcToken

import io.reactivex.Observable

import okhttp3.RequestBody

import retrofit2.http.Body
import retrofit2.http.POST

interface RtmTokenApi {

    @POST("/v1/token/rtm")
    fun getRtmToken(@Body body: RequestBody?): Observable<BaseResponse<RtmcToken>>
}

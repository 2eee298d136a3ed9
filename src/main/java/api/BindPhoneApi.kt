/*
 * Declares the Retrofit POST endpoints for phone binding: area codes, bind status, unbinding, code
 * verification and binding. Every method takes a non-null RequestBody and returns a cold RxJava
 * Observable.
 */
package api

import com.cb.http.BaseResponse
import com.net.httpworker.entity.account.BindPhoneStatus
import com.net.httpworker.entity.account.PhoneAreaCodeResponse
import io.reactivex.Observable
import okhttp3.RequestBody
import retrofit2.http.Body
import retrofit2.http.POST

interface BindPhoneApi {
    @POST("/v1/user/bind/countryPhoneAreaCode")
    fun getPhoneAreaCodes(@Body body: RequestBody): Observable<BaseResponse<PhoneAreaCodeResponse>>
    
    @POST("/v1/user/bind/bindPhoneStatus")
    fun getBindPhoneStatus(@Body body: RequestBody): Observable<BaseResponse<BindPhoneStatus>>
    
    /**
     * Unbind, verify and bind reply with BaseResponse<Any>, so callers read only the wrapper, not
     * a typed payload.
     */
    @POST("/v1/user/bind/unBindPhone")
    fun unbindPhone(@Body body: RequestBody): Observable<BaseResponse<Any>>

    @POST("/v1/user/bind/bindVerificationCode")
    fun verifyBindCode(@Body body: RequestBody): Observable<BaseResponse<Any>>

    @POST("/v1/user/bind/bindPhone")
    fun bindPhone(@Body body: RequestBody): Observable<BaseResponse<Any>>
}

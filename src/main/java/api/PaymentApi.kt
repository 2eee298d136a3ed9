/*
 * Declares the Retrofit POST endpoints that create a payment order and query its result.
 * createPayOrder replies with PayOrderData, while the generic, Google and Paytm queries all reply
 * with PayResult, so one handler can read any query result.
 */
package api

import com.cb.http.BaseResponse
import com.net.httpworker.entity.PayOrderData
import com.net.httpworker.entity.PayResult
import io.reactivex.Observable
import okhttp3.RequestBody
import retrofit2.http.Body
import retrofit2.http.POST

interface PaymentApi {
    @POST("/v1/payment/query/paytm")
    fun queryPaytm(@Body body: RequestBody?): Observable<BaseResponse<PayResult>>

    @POST("/v1/payment/pay")
    fun createPayOrder(@Body body: RequestBody?): Observable<BaseResponse<PayOrderData>>

    @POST("/v1/payment/query")
    fun queryPayment(@Body body: RequestBody?): Observable<BaseResponse<PayResult>>

    @POST("/v1/payment/query/google")
    fun queryGooglePay(@Body body: RequestBody?): Observable<BaseResponse<PayResult>>
}

/*
 * Declares the account and social login POST endpoints; both reply with BaseResponse<UserData>, so
 * either login path yields the same user model.
 */
package api

import com.cb.http.BaseResponse
import com.net.httpworker.entity.UserData
import io.reactivex.Observable
import okhttp3.RequestBody
import retrofit2.http.Body
import retrofit2.http.POST

interface LoginApi {
    @POST("/v1/user/accountLogin")
    fun accountLogin(@Body body: RequestBody?): Observable<BaseResponse<UserData>>

    @POST("/v1/user/socialLogin")
    fun socialLogin(@Body body: RequestBody?): Observable<BaseResponse<UserData>>
}

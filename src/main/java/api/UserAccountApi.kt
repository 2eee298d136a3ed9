/*
 * Declares Retrofit POST endpoints for account actions: language, token, password, user update,
 * account removal, the fcmcode call and account data. Each takes a nullable request body and
 * returns an Observable of BaseResponse. Three of them, setLanguage, updateUser and
 * getNewLanguage, declare a nullable Observable, so callers must unwrap it.
 */
package api

import com.cb.http.BaseResponse
import com.net.httpworker.entity.FavLanguage
import com.net.httpworker.entity.UserToken
import com.net.httpworker.entity.profile.AccountData
import com.net.httpworker.entity.profile.PwdData

import io.reactivex.Observable

import okhttp3.RequestBody

import retrofit2.http.Body
import retrofit2.http.POST

/**
 * 用户信息接口
 */
interface UserAccountApi {
    @POST("/v1/user/language/set")
    fun setLanguage(@Body body: RequestBody?): Observable<BaseResponse<Any>>?

    @POST("/v1/user/token")
    fun getUserToken(@Body body: RequestBody?): Observable<BaseResponse<UserToken>>

    @POST("/v1/user/pwd")
    fun getPwdData(@Body body: RequestBody?): Observable<BaseResponse<PwdData>>

    @POST("/v1/user/update")
    fun updateUser(@Body body: RequestBody?): Observable<BaseResponse<Any>>?

    @POST("/v1/user/destroy")
    fun destroyUser(@Body body: RequestBody?): Observable<BaseResponse<Any>>

    /**
     * Although it is named like a getter, it declares an untyped Any payload, so callers cannot
     * read a typed result from it.
     */
    @POST("/v1/user/fcmcode")
    fun getFcmCode(@Body body: RequestBody?): Observable<BaseResponse<Any>>

    @POST("/v1/user/account")
    fun getAccount(@Body body: RequestBody?): Observable<BaseResponse<AccountData>>
    @POST("/v1/user/language/getNew")
    fun getNewLanguage(@Body body: RequestBody?): Observable<BaseResponse<FavLanguage>>?

}

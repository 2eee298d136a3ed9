/*
 * Declares Retrofit POST endpoints for adding program orders and for listing an anchor's program
 * guides. The bodies here are non-null, while the returned Observables are declared nullable, so
 * callers must null-check them before subscribing.
 */
package api

import com.cb.http.BaseResponse
import com.net.httpworker.entity.ProgramList

import io.reactivex.Observable

import okhttp3.RequestBody

import retrofit2.http.Body
import retrofit2.http.POST

interface ProgramApi {

    //预约单集接口
    @POST("/v1/user/program/add_order_n")
    fun addProgramOrderN(@Body body: RequestBody): Observable<BaseResponse<Any>>?

    @POST("/v1/user/program/add_order")
    fun addProgramOrder(@Body body: RequestBody): Observable<BaseResponse<Any>>?

    //主播节目单列表
    @POST("/v1/anchor/list/program_guides")
    fun getProgramGuides(@Body body: RequestBody): Observable<BaseResponse<ProgramList>>?

}

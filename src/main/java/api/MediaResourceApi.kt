package api

import com.cb.http.BaseResponse
import com.net.httpworker.entity.anchor.PrivateMediaAnchorResponse
import io.reactivex.Observable
import okhttp3.RequestBody
import retrofit2.http.Body
import retrofit2.http.POST

/**
 * 资源相关API
 */
interface MediaResourceApi {
    
    /**
     * 取消点赞资源
     */
    @POST("/v1/anchor/cancel_like_resource")
    fun cancelLikeResource(@Body body: RequestBody): Observable<BaseResponse<Any>>

    /**
     * 解锁资源
     */
    @POST("/v1/user/resource_list/unlock")
    fun unlockResource(@Body body: RequestBody): Observable<BaseResponse<Any>>

    /**
     * 获取私有媒体列表 v2版本
     */
    @POST("/v1/anchor/resource_list_v2")
    fun getResourceListV2(@Body body: RequestBody): Observable<BaseResponse<PrivateMediaAnchorResponse>>
    
    /**
     * 锁定解锁资源信息
     */
    @POST("/v1/anchor/lock_resource_info")
    fun lockResourceInfo(@Body body: RequestBody): Observable<BaseResponse<Any>>
    
    /**
     * 点赞资源
     */
    @POST("/v1/anchor/like_resource")
    fun likeResource(@Body body: RequestBody): Observable<BaseResponse<Any>>
    
    /**
     * 点赞资源
     */
    @POST("/v1/anchor/like_resource")
    fun toggleLikeResource(@Body body: RequestBody): Observable<BaseResponse<Any>>
}

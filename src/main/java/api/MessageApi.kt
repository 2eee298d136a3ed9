/*
 * Declares the Retrofit endpoints for messaging: quick reply groups and lists, read marks, image
 * upload, accept, send, report and anchor resource albums. All are POST, and each returns a cold
 * RxJava Observable that sends on subscribe.
 */
package api

import com.cb.http.BaseResponse
import com.net.httpworker.entity.QuickReplyEntity
import com.net.httpworker.entity.QuickReplyGroupResponse
import com.net.httpworker.entity.UploadData
import com.net.httpworker.entity.anchor.AnchorResourceAlbum
import io.reactivex.Observable
import okhttp3.MultipartBody
import okhttp3.RequestBody
import retrofit2.http.Body
import retrofit2.http.POST

interface MessageApi {
    /**
     * 获取快速回复分组
     */
    @POST("/v1/user/reply/quickReplyGroup/getAll")
    fun getQuickReplyGroups(@Body body: RequestBody): Observable<BaseResponse<QuickReplyGroupResponse>>?

    /**
     * 获取快速回复列表
     */
    @POST("/v1/user/reply/quickReply/getQuickReplyAllV2")
    fun getQuickReplies(@Body body: RequestBody): Observable<BaseResponse<QuickReplyEntity>>?

    @POST("/v1/message/read")
    fun markMessageRead(@Body body: RequestBody?): Observable<BaseResponse<Any>>?

    /**
     * 上传用户聊天图片
     */
    @POST("/v1/message/upload")
    fun uploadMessage(@Body body: MultipartBody?): Observable<BaseResponse<UploadData>>

    /**
     * 接受消息
     */
    @POST("/v1/message/accept")
    fun acceptMessage(@Body body: RequestBody?): Observable<BaseResponse<Any>>

    /**
     * 发送消息
     */
    @POST("/v1/message/sendV1")
    fun sendMessageV1(@Body body: RequestBody?): Observable<BaseResponse<Any>>?

    /**
     * 上报消息
     */
    @POST("/v1/message/report")
    fun reportMessage(@Body body: RequestBody?): Observable<BaseResponse<Any>>

    /**
     * 获取全部快速回复
     */
    @POST("/v1/user/reply/quickReply/getQuickReplyAll")
    fun getQuickReplyAll(@Body body: RequestBody): Observable<BaseResponse<QuickReplyEntity>>

    /**
     * 获取主播资源信息
     */
    @POST("/v1/message/anchor/resource")
    fun getAnchorResources(@Body body: RequestBody?): Observable<BaseResponse<AnchorResourceAlbum>>
}

/*
 * Declares the Retrofit POST endpoints for the blurred unlock card: its video list, coin credit,
 * coin info, dismissal and vague view config. Each returns a cold RxJava Observable wrapped in
 * BaseResponse.
 */
package api

import com.cb.http.BaseResponse
import com.net.httpworker.entity.BlurMsgEntity
import com.net.httpworker.entity.UnLockAdCarouselBean
import io.reactivex.Observable
import okhttp3.RequestBody
import retrofit2.http.Body
import retrofit2.http.POST

/**
 * The unlock video list and the coin credit both reply with BlurMsgEntity, so the same model
 * handles either reply.
 */
interface BlurCardApi {
    /**
     * 解锁广告卡片--求解锁视频
     */
    @POST("/v1/user/card/unlock_video_list")
    fun getUnlockVideoList(@Body body: RequestBody?): Observable<BaseResponse<BlurMsgEntity>>

    /**
     * 解锁广告卡片--加金币
     */
    @POST("/v1/user/card/add_coins")
    fun addCoinsForCard(@Body body: RequestBody?): Observable<BaseResponse<BlurMsgEntity>>

    /**
     * 解锁广告卡片--金币信息
     */
    @POST("/v1/user/card/coins_info")
    fun getCoinsInfo(@Body body: RequestBody?): Observable<BaseResponse<Any>>

    /**
     * 解锁广告卡片--不用了
     */
    @POST("/v1/user/card/no_thank")
    fun dismissCard(@Body body: RequestBody?): Observable<BaseResponse<Any>>
    //模糊视图配置
    @POST("/v1/user/card/vague_config")
    fun getVagueConfig(@Body body: RequestBody?): Observable<BaseResponse<UnLockAdCarouselBean>>
}

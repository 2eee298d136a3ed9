/*
 * Declares the Retrofit POST endpoints for user features: profiles, tasks and awards, exchanges,
 * blocking, union wallets and anchors, levels, day boxes, VIP tasks and likes. Every method sends
 * an OkHttp RequestBody and gets back a BaseResponse. All but one wrap it in an RxJava Observable,
 * and the exception returns a retrofit2 Call for the same profile path. Bodies are nullable except
 * in getProfileMarks, and many return types are nullable, so callers must null-check before
 * subscribing.
 */
package api

import com.cb.http.BaseResponse
import com.net.httpworker.entity.AbConfig
import com.net.httpworker.entity.AnchorListData
import com.net.httpworker.entity.Block
import com.net.httpworker.entity.CharmingTaskEntity
import com.net.httpworker.entity.DayBoxConfig
import com.net.httpworker.entity.DayBoxData
import com.net.httpworker.entity.ExchangeData
import com.net.httpworker.entity.ExchangeResult
import com.net.httpworker.entity.LevelData
import com.net.httpworker.entity.MyAnchorsBean
import com.net.httpworker.entity.PlayHistoryEntity
import com.net.httpworker.entity.RecommendAnchorData
import com.net.httpworker.entity.StoryRespond
import com.net.httpworker.entity.TaskInfo
import com.net.httpworker.entity.UnionExtractsResponse
import com.net.httpworker.entity.UnionManagerBean
import com.net.httpworker.entity.UnionWalletBean
import com.net.httpworker.entity.UserData
import com.net.httpworker.entity.VipTaskData
import com.net.httpworker.entity.anchor.AnchorCommentEntity
import com.net.httpworker.entity.anchor.AnchorData
import com.net.httpworker.entity.anchor.LikeMeResponse

import io.reactivex.Observable

import okhttp3.RequestBody

import retrofit2.Call
import retrofit2.http.Body
import retrofit2.http.POST

interface UserApi {

    /**
     * Returns the same AnchorData type as getProfile, but from the newProfile path.
     */
    @POST("/v1/user/newProfile")
    fun getNewProfile(@Body body: RequestBody?): Observable<BaseResponse<AnchorData>>?

    @POST("/v1/profile/like")
    fun likeProfile(@Body body: RequestBody?): Observable<BaseResponse<Any>>?

    @POST("/v1/user/taskV2/list")
    fun getTaskList(@Body body: RequestBody?): Observable<BaseResponse<TaskInfo>>

    /**
     * Pairs with getTaskList on the taskV2 paths, but declares an untyped payload, so award
     * details are not parsed into an entity.
     */
    @POST("/v1/user/taskV2/getAward")
    fun claimTaskAward(@Body body: RequestBody?): Observable<BaseResponse<Any>>

    /**
     * Reads from the card list_order path and maps the reply to PlayHistoryEntity.
     */
    @POST("/v1/user/card/list_order")
    fun getPlayHistory(@Body body: RequestBody?): Observable<BaseResponse<PlayHistoryEntity>>

    @POST("/v1/user/answer_script/v2")
    fun getAnswerScript(@Body body: RequestBody?): Observable<BaseResponse<StoryRespond>>

    @POST("/v1/user/exchange/list")
    fun getExchangeList(@Body body: RequestBody?): Observable<BaseResponse<ExchangeData>>

    /**
     * Posts under the same exchange group as getExchangeList and returns a typed ExchangeResult.
     */
    @POST("/v1/user/exchange/send")
    fun sendExchange(@Body body: RequestBody?): Observable<BaseResponse<ExchangeResult>>

    @POST("/v1/user/block")
    fun blockUser(@Body body: RequestBody?): Observable<BaseResponse<Any>>?

    @POST("/v1/user/ab/config")
    fun getAbConfig(@Body body: RequestBody?): Observable<BaseResponse<AbConfig>>?

    @POST("/v1/anchor/list/close_call")
    fun getCloseCallAnchors(@Body body: RequestBody?): Observable<BaseResponse<RecommendAnchorData>>

    @POST("/v1/user/record/message")
    fun recordMessage(@Body body: RequestBody?): Observable<BaseResponse<Any>>

    /**
     * Shares /v1/user/profile with getProfile. This variant returns a Call, which runs only
     * through execute or enqueue. A Retrofit Call can be executed once, so callers must clone it
     * to retry.
     */
    @POST("/v1/user/profile")
    fun getProfileCall(@Body body: RequestBody?): Call<BaseResponse<AnchorData>>?

    @POST("/v1/user/profile")
    fun getProfile(@Body body: RequestBody?): Observable<BaseResponse<AnchorData>>
    /**
     * Returns a Block entity, while getBlockList returns AnchorListData, the same type as the
     * constellation list.
     */
    @POST("/v1/user/block/check")
    fun checkBlock(@Body body: RequestBody?): Observable<BaseResponse<Block>>?

    @POST("/v1/user/block/list")
    fun getBlockList(@Body body: RequestBody?): Observable<BaseResponse<AnchorListData>>?

    @POST("/v1/user/viplimit_check")
    fun checkVipLimit(@Body body: RequestBody?): Observable<BaseResponse<Any>>

    /**
     * Uses the V2 transform path under the union group, alongside the wallet and anchor endpoints
     * that follow.
     */
    @POST("/v1/user/unions/getUnionsTransformV2")
    fun getUnionExtracts(@Body body: RequestBody?): Observable<BaseResponse<UnionExtractsResponse>>

    //公会模块接口
    @POST("/v1/user/unions/unionsWallet")
    fun getUnionWallet(@Body body: RequestBody?): Observable<BaseResponse<UnionWalletBean>>

    @POST("/v1/user/unions/unionAnchorList")
    fun getUnionAnchors(@Body body: RequestBody?): Observable<BaseResponse<MyAnchorsBean>>

    @POST("/v1/user/act/list")
    fun getActList(@Body body: RequestBody?): Observable<BaseResponse<CharmingTaskEntity>>

    /**
     * Like claimTaskAward, it declares an untyped payload, whereas getActList returns
     * CharmingTaskEntity.
     */
    @POST("/v1/user/act/getAward")
    fun claimActAward(@Body body: RequestBody?): Observable<BaseResponse<Any>>

    @POST("/v1/user/levels/config")
    fun getLevelConfig(@Body body: RequestBody?): Observable<BaseResponse<LevelData>>?

    @POST("/v1/constellation/my_constellation_list")
    fun getMyConstellationList(@Body body: RequestBody?): Observable<BaseResponse<AnchorListData>>

    /**
     * The only method here whose body is non-null, so Kotlin callers cannot pass null for it.
     */
    @POST("/v1/user/profile/marks")
    fun getProfileMarks(@Body body: RequestBody): Observable<BaseResponse<AnchorCommentEntity>>?

    @POST("/v1/user/album/unlock")
    fun unlockAlbum(@Body body: RequestBody?): Observable<BaseResponse<Any>>?

    @POST("/v1/user/update/unionId")
    fun updateUnionId(@Body body: RequestBody?): Observable<BaseResponse<Any>>

    /**
     * The box config and open box endpoints return different entities, DayBoxConfig and
     * DayBoxData.
     */
    @POST("/v1/user/task/box_config")
    fun getDayBoxConfig(@Body body: RequestBody?): Observable<BaseResponse<DayBoxConfig>>?

    @POST("/v1/user/task/open_box")
    fun openDayBox(@Body body: RequestBody?): Observable<BaseResponse<DayBoxData>>?

    @POST("/v1/user/task/vip")
    fun getVipTask(@Body body: RequestBody?): Observable<BaseResponse<VipTaskData>>?

    @POST("/v1/user/task/vip_receive")
    fun receiveVipTask(@Body body: RequestBody?): Observable<BaseResponse<Any>>?

    @POST("/v1/message/like/list")
    fun getLikeMeList(@Body body: RequestBody?): Observable<BaseResponse<LikeMeResponse>>

    /**
     * Returns UserData, which is a different entity from the AnchorData that the profile endpoints
     * return.
     */
    @POST("/v1/user/info")
    fun getUserInfo(@Body body: RequestBody?): Observable<BaseResponse<UserData>>?

    @POST("/v1/user/unions/isUnionManager")
    fun checkUnionManager(@Body body: RequestBody?): Observable<BaseResponse<UnionManagerBean>>

    /**
     * Posts to the union path next to checkUnionManager and declares an untyped Any result.
     */
    @POST("/v1/user/unions/openUnionsWallet")
    fun openUnionWallet(@Body body: RequestBody?): Observable<BaseResponse<Any>>



}

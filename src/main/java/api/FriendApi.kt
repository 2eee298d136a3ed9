/*
 * Declares the Retrofit POST endpoints for friends: intimacy explanation, transfer info, intimate
 * and new friend lists, and adding or deleting friends. Each returns a cold RxJava Observable that
 * sends its request on subscribe.
 */
package api

import com.cb.http.BaseResponse
import com.net.httpworker.entity.IntimacyExplain
import com.net.httpworker.entity.IntimateFriendData
import com.net.httpworker.entity.NewFirendResponse
import com.net.httpworker.entity.UpgradeBean
import io.reactivex.Observable
import okhttp3.RequestBody
import retrofit2.http.Body
import retrofit2.http.POST

interface FriendApi {
    @POST("/v1/user/intimacy_explain")
    fun getIntimacyExplain(@Body body: RequestBody?): Observable<BaseResponse<IntimacyExplain>>

    @POST("/v1/user/transfer_info")
    fun getTransferInfo(@Body body: RequestBody?): Observable<BaseResponse<UpgradeBean>>

    @POST("/v1/user/intimate_friends_list")
    fun getIntimateFriends(@Body body: RequestBody?): Observable<BaseResponse<IntimateFriendData>>

    /**
     * Delete and add reply with BaseResponse<Any>, unlike the four lookups, which return typed
     * payloads.
     */
    @POST("/v1/user/new_friends_del")
    fun deleteNewFriend(@Body body: RequestBody?): Observable<BaseResponse<Any>>

    @POST("/v1/user/new_friends_list")
    fun getNewFriends(@Body body: RequestBody?): Observable<BaseResponse<NewFirendResponse>>

    @POST("/v1/user/add_friends")
    fun addFriends(@Body body: RequestBody?): Observable<BaseResponse<Any>>
}

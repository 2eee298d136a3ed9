/*
 * Declares the Retrofit POST endpoints for popular anchors, the discover menu and a
 * function-enable check; each takes a non-null RequestBody.
 */
package api

import com.cb.http.BaseResponse
import com.net.httpworker.entity.anchor.PopularAnchorResponse
import com.net.httpworker.entity.menu.DiscoverMenuResponse
import io.reactivex.Observable
import okhttp3.RequestBody
import retrofit2.http.Body
import retrofit2.http.POST

interface DiscoverApi {
    @POST("/v1/user/popularStarAnchor")
    fun getPopularAnchors(@Body body: RequestBody): Observable<BaseResponse<PopularAnchorResponse>>
    
    /**
     * The check replies with BaseResponse<Any>, so its outcome lies in the wrapper only.
     */
    @POST("/v1/user/verifyFunctionEnable")
    fun verifyFunctionEnable(@Body body: RequestBody): Observable<BaseResponse<Any>>

    @POST("/v1/user/discoverMenu")
    fun getDiscoverMenu(@Body body: RequestBody): Observable<BaseResponse<DiscoverMenuResponse>>
}

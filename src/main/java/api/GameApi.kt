/*
 * Declares the Retrofit POST endpoints for games: adding a URL, reporting, and fetching the full
 * and personal game lists; each needs a non-null RequestBody.
 */
package api

import com.cb.http.BaseResponse
import com.net.httpworker.entity.game.GameResponse
import io.reactivex.Observable
import okhttp3.RequestBody
import retrofit2.http.Body
import retrofit2.http.POST

interface GameApi {
    @POST("/v1/user/add_url")
    fun addUrl(@Body body: RequestBody): Observable<BaseResponse<Any>>

    @POST("/v1/user/game/report")
    fun reportGame(@Body body: RequestBody): Observable<BaseResponse<Any>>

    /**
     * Both lists parse into GameResponse, so one model renders either.
     */
    @POST("/v1/user/game/game_list")
    fun getGameList(@Body body: RequestBody): Observable<BaseResponse<GameResponse>>

    @POST("/v1/user/game/my_game")
    fun getMyGames(@Body body: RequestBody): Observable<BaseResponse<GameResponse>>
}

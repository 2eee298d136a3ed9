/*
 * Declares the Retrofit POST endpoints that load system settings, app config and help-service
 * data, each sent when its RxJava Observable is subscribed.
 */
package api

import com.cb.http.BaseResponse
import com.net.httpworker.entity.AppConfigData
import com.net.httpworker.entity.ServiceData
import com.net.httpworker.entity.SystemConfigData
import io.reactivex.Observable
import okhttp3.RequestBody
import retrofit2.http.Body
import retrofit2.http.POST

interface ConfigApi {
    /**
     * The system setting path sits under /v1/user, unlike the other two under /v1/config.
     */
    @POST("/v1/user/system_setting")
    fun getSystemSetting(@Body body: RequestBody?): Observable<BaseResponse<SystemConfigData>>?

    @POST("/v1/config")
    fun getAppConfig(@Body body: RequestBody?): Observable<BaseResponse<AppConfigData>>?

    @POST("/v1/config/help")
    fun getHelpService(@Body body: RequestBody?): Observable<BaseResponse<ServiceData>>
}

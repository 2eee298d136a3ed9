/*
 * Declares Retrofit POST endpoints for the payment product service. Each method takes an optional
 * OkHttp request body and returns an RxJava Observable that wraps a BaseResponse. Thirteen of the
 * fifteen endpoints share the ProductData payload, so popups, stores, payment ways and new-user
 * offers are all read through that one entity type. The two popup-times endpoints declare an
 * untyped payload instead. The interface keeps no state, and its calls need no set order.
 */
package api

import com.cb.http.BaseResponse
import com.net.httpworker.entity.ProductData

import io.reactivex.Observable

import okhttp3.RequestBody

import retrofit2.http.Body
import retrofit2.http.POST

interface PaymentProductApi {
    /**
     * 钻石huiliu
     */
    @POST("/v1/payment/product/diamondWill")
    fun getDiamondWill(@Body body: RequestBody?): Observable<BaseResponse<ProductData>>

    /**
     * 到账弹窗
     */
    @POST("/v1/payment/product/CardPopup")
    fun getCardPopup(@Body body: RequestBody?): Observable<BaseResponse<ProductData>>

    /**
     * 支付方式接口
     */
    @POST("/v1/payment/product/ways")
    fun getPaymentWays(@Body body: RequestBody?): Observable<BaseResponse<ProductData>>

    /**
     * 通用Vip弹窗
     */
    @POST("/v1/payment/product/vipPopup")
    fun getVipPopup(@Body body: RequestBody?): Observable<BaseResponse<ProductData>>

    /**
     * 通用弹窗
     */
    @POST("/v1/payment/product/GoodsPopup")
    fun getGoodsPopup(@Body body: RequestBody?): Observable<BaseResponse<ProductData>>

    /**
     * 查询支付推送任务
     */
    @POST("/v1/payment/task/find")
    fun findPaymentTask(@Body body: RequestBody?): Observable<BaseResponse<ProductData>>

    /**
     * 个人中心， 充值金币
     */
    @POST("/v1/payment/product/diamondStore")
    fun getDiamondStore(@Body body: RequestBody?): Observable<BaseResponse<ProductData>>

    /**
     * 个人中心， 充值vip
     */
    @POST("/v1/payment/product/vipStore")
    fun getVipStore(@Body body: RequestBody?): Observable<BaseResponse<ProductData>>

    /**
     * 个人中心， 金币充值弹窗
     */
    @POST("/v1/payment/product/diamondPopup")
    fun getDiamondPopup(@Body body: RequestBody?): Observable<BaseResponse<ProductData>>

    /**
     * 新用户， 金币弹窗
     */
    @POST("/v1/payment/product/newUser")
    fun getNewUserProduct(@Body body: RequestBody?): Observable<BaseResponse<ProductData>>

    /**
     * 新用户， 获取多个商品信息
     */
    @POST("/v1/payment/product/newUserProductList")
    fun getNewUserProductList(@Body body: RequestBody?): Observable<BaseResponse<ProductData>>

    /**
     * 将弹窗次数往上加一次
     */
    @POST("/v1/payment/product/diamondPopupTimes")
    fun getDiamondPopupTimes(@Body body: RequestBody?): Observable<BaseResponse<Any>>

    /**
     * Posts to the vip counterpart of the diamondPopupTimes path and, like it, declares an untyped
     * Any payload, so callers get no typed result.
     */
    @POST("/v1/payment/product/vipPopupTimes")
    fun getVipPopupTimes(@Body body: RequestBody?): Observable<BaseResponse<Any>>

    /*
     * 新用户专属产品信息
     * */
    @POST("/v1/payment/product/newUserProductListV2")
    fun getNewUserProductListV2(@Body body: RequestBody?): Observable<BaseResponse<ProductData>>

    /**
     * 留存弹窗获取商品信息
     */
    @POST("/v1/payment/product/vipWill")
    fun getVipWill(@Body body: RequestBody?): Observable<BaseResponse<ProductData>>


}

/*
 * FrameLayout that starts loading a native ad the moment it is built. It reads its styled
 * attributes, inflates the ad layout into itself, and picks one id from AdConfig.bannerIds. With
 * that id it creates a MaxNativeAdLoader whose native ad callbacks go to a NativeDrawAdListener
 * that holds this view. When the view leaves the window, onDetachedFromWindow destroys the held
 * nativeAd and then the loader. nativeAd is only read in this class, in that detach step.
 */
package com.cb.advert

import advert.callbacks.AdConfig
import adcore.NativeDrawAdListener
import android.content.Context
import android.util.AttributeSet
import android.util.Log
import android.view.LayoutInflater
import android.widget.FrameLayout
import androidx.media3.cast.NativeRevenueListener
import com.applovin.mediation.MaxAd
import com.applovin.mediation.nativeAds.MaxNativeAdLoader

/**
 * 原生广告渲染器
 */
class AdNativeDrawView : FrameLayout {
    /**
     * 原生广告加载器
     */
    var adLoader: MaxNativeAdLoader? = null

    val logTag =  "AdNativeDrawView"

    /**
     * 原生广告布局
     */
    lateinit var adContainer: FrameLayout

    /**
     * 原生广告实例
     */
    var nativeAd: MaxAd? = null


    companion object {
        /**
         * 默认广告模式
         */
        const val defaultAdMode = 0
    }

    constructor(context: Context, attrs: AttributeSet?, defStyle: Int) : super(context, attrs, defStyle) {
        val arr = context.obtainStyledAttributes(attrs, R.styleable.AdNativeDrawView)
        // When ad_mode is unset in XML, defaultAdMode 0 is used.
        val adMode = arr.getInt(R.styleable.AdNativeDrawView_ad_mode, defaultAdMode)
        val titleTxtColor = arr.getResourceId(R.styleable.AdNativeDrawView_title_text_color, R.color.black)
        // getDimension returns pixels, and dividing by scaledDensity gives sp. For example, 48px
        // at scaledDensity 3 gives 16. The 16f default goes through the same division, so at
        // scaledDensity 3 it becomes about 5.33.
        val titleTxtSize: Float = arr.getDimension(R.styleable.AdNativeDrawView_title_text_size, 16f) / context.resources.displayMetrics.scaledDensity

        val bodyTxtColor = arr.getResourceId(R.styleable.AdNativeDrawView_desc_text_color, R.color.black)
        val bodyTxtSize: Float = arr.getDimension(R.styleable.AdNativeDrawView_desc_text_size, 12f) / context.resources.displayMetrics.scaledDensity

        val callToActionTxtColor = arr.getResourceId(R.styleable.AdNativeDrawView_cta_text_color, R.color.black)
        val callToActionTxtSize: Float = arr.getDimension(R.styleable.AdNativeDrawView_cta_text_size, 14f) / context.resources.displayMetrics.scaledDensity

        val callToActionTxtBgColor = arr.getResourceId(R.styleable.AdNativeDrawView_cta_background_color, R.color.blue)
        val callToActionBgId = arr.getResourceId(R.styleable.AdNativeDrawView_cta_background, R.color.blue)
        // recycle hands the TypedArray back for reuse, so it must not be read after this point.
        arr.recycle()

        // The two shorter constructors both delegate here, so every instance requests an ad
        // whether it was built from XML or in code.
        loadNativeAd()
    }

    fun loadNativeAd() {
        Log.i(logTag, "loadNativeAd")
        // With attachToRoot true, inflate returns the root it was given, so adContainer is this
        // view itself. Calling loadNativeAd again would add a second copy of the layout.
        adContainer = LayoutInflater.from(getContext()).inflate(R.layout.native_draw_ad, this, true) as FrameLayout

        // 获取banner广告
        val bannerIds: Array<String>? = AdConfig.bannerIds
        // A null or empty id list stops here, with the layout already inflated and adLoader left
        // null.
        if (bannerIds.isNullOrEmpty()) {
            return
        }
        // Shuffling and then taking index 0 picks one id at random. With three ids, each is chosen
        // one time in three.
        bannerIds.shuffle()
        val bannerId: String = bannerIds[0]
        adLoader = MaxNativeAdLoader(bannerId, getContext()).apply {
            setRevenueListener(NativeRevenueListener(this@AdNativeDrawView, 5))
        }
        adLoader?.setNativeAdListener(NativeDrawAdListener(this))
        adLoader?.loadAd()
    }

    /**
     * 供xml中使用
     */
    constructor(context: Context, attrs: AttributeSet?) : this(context, attrs, 0) {
    }

    /**
     * 供代码中使用
     */
    constructor(context: Context) : this(context, null) {
    }

    /**
     * The ad is destroyed through the loader before the loader itself is destroyed. Both calls are
     * skipped when adLoader is null, as when no ids were available.
     */
    override fun onDetachedFromWindow() {
        if (nativeAd != null) {
            adLoader?.destroy(nativeAd)
        }
        adLoader?.destroy()
        super.onDetachedFromWindow()
    }
}

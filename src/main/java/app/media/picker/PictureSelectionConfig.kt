/*
 * Holds picker settings and launches the gallery from them. openPicker reads the fields at call
 * time, so they must be set before it runs. Compression and cropping are added through two engine
 * fields, and the crop engine reads the aspect ratio fields only when a crop actually starts.
 */
package app.media.picker

import android.app.Activity
import android.content.Context
import android.graphics.Bitmap
import android.graphics.drawable.Drawable
import android.net.Uri
import android.widget.ImageView
import com.bumptech.glide.Glide
import com.liulishuo.okdownload.OkDownloadProvider
import com.luck.picture.lib.basic.PictureSelector
import com.luck.picture.lib.config.PictureConfig
import com.luck.picture.lib.config.SelectMimeType
import com.luck.picture.lib.config.SelectModeConfig
import com.luck.picture.lib.engine.CompressFileEngine
import com.luck.picture.lib.engine.CropFileEngine
import com.luck.picture.lib.language.LanguageConfig
import com.yalantis.ucrop.UCrop
import com.yalantis.ucrop.UCropImageEngine
import imageengine.ImageEngineFactory
import com.bumptech.glide.request.target.CustomTarget
import top.zibin.luban.Luban
import com.bumptech.glide.request.transition.Transition

/**
 * 图片视频选择配置类
 */
class PictureSelectionConfig {

    /**
     * Required: openPicker does nothing while this is null.
     */
    var activity: Activity? = null

    var zoomAnimEnabled: Boolean = true // 是否开启点击缩放效果 默认true

    var maxSelectNum: Int = 1

    var mimeType: Int = SelectMimeType.ofAll()

    var displayCamera: Boolean = true // 是否显示拍照

    var compressEnabled: Boolean = true // 是否压缩

    var cropEnabled: Boolean = false // 是否裁剪

    var compressQuality: Int = 80 // 压缩质量

    var aspectRatioX: Float = 1f // 裁剪比例X

    var aspectRatioY: Float = 1f // 裁剪比例Y


    fun openPicker() {
        val activity = this.activity
        if (activity == null) {
            return
        }

        // Selection mode is MULTIPLE, but with maxSelectNum 1 and isDirectReturnSingle(true) a
        // single tap returns at once.
        val selector = PictureSelector.create(activity)
            .openGallery(mimeType) // 媒体类型
            .setLanguage(LanguageConfig.SYSTEM_LANGUAGE) // 语言
            .setImageEngine(ImageEngineFactory.create())
            .setMaxSelectNum(maxSelectNum)
            .isDisplayCamera(displayCamera) // 是否显示拍照
            .isCameraRotateImage(true) // 相机拍摄图片自动校正旋转角度
            .isDirectReturnSingle(true)// 是否支持单选时直返
            .setSelectionMode(SelectModeConfig.MULTIPLE)
            .isSelectZoomAnim(zoomAnimEnabled)// 图片列表点击 缩放效果 默认true
        // Each selected file then goes through compressEngine before the result is delivered.
        if (compressEnabled) {//是否需要压缩
            selector.setCompressEngine(compressEngine)
        }
        if (cropEnabled) {//是否需要裁剪
            selector.setCropEngine(cropEngine)
        }
        // The selection is returned to the activity under the CHOOSE_REQUEST request code.
        selector.forResult(PictureConfig.CHOOSE_REQUEST)
    }

    /**
     * Luban's ignoreBy(100) leaves files under 100 KB uncompressed, and the adapter hands each
     * source and its output path, or null, back to the picker's callback.
     */
    val compressEngine =
        CompressFileEngine { context, source, call ->
            Luban.with(context).load(source).ignoreBy(100)
                .setCompressListener(CompressCallbackAdapter(call)).launch()
        }
    /**
     * Both uris are forced non-null with !!, so a null source or destination throws here instead
     * of starting the crop.
     */
    val cropEngine = CropFileEngine { fragment, srcUri, destinationUri, dataSource, requestCode ->
        val uCrop = UCrop.of(srcUri!!, destinationUri!!, dataSource)
        uCrop.setImageEngine(object : UCropImageEngine {
            override fun loadImage(context: Context?, url: String?, imageView: ImageView?) {
                // A missing context or view, or an empty url, just skips the load.
                if (context != null && imageView != null && !url.isNullOrEmpty()) {
                    Glide.with(context).load(url).into(imageView)
                }
            }

            override fun loadImage(
                context: Context?,
                url: Uri?,
                maxWidth: Int,
                maxHeight: Int,
                call: UCropImageEngine.OnCallbackListener<Bitmap>?,
            ) {
                Glide.with(OkDownloadProvider.b)
                    .asBitmap()
                    .override(maxWidth, maxHeight)
                    .load(url)
                    .into(BitmapTargetAdapter(call))
            }

            // Bridges a Glide bitmap load to the UCrop callback: the bitmap on success, null on
            // failure.
            inner class BitmapTargetAdapter(private val listener: UCropImageEngine.OnCallbackListener<Bitmap>?) : CustomTarget<Bitmap>() {

                override fun onResourceReady(
                    resource: Bitmap,
                    transition: Transition<in Bitmap>?,
                ) {
                    listener?.onCall(resource)
                }

                /**
                 * The bitmap belongs to the callback after onCall, so nothing is released here.
                 */
                override fun onLoadCleared(placeholder: Drawable?) {

                }

                override fun onLoadFailed(errorDrawable: Drawable?) {
                    listener?.onCall(null)
                }
            }

        })
        // With aspectRatioX 16 and aspectRatioY 9 the crop frame is locked to 16:9; the default 1
        // and 1 gives a square.
        val options = UCrop.Options()
            .apply {
                setShowCropGrid(true)
                setShowCropFrame(true)
            }
            .apply {
                withAspectRatio(aspectRatioX, aspectRatioY)
            }
        uCrop.withOptions(options)
        // The crop opens from the fragment's activity and reports back to the fragment with the
        // picker's requestCode; a null fragment throws.
        uCrop.start(fragment!!.requireActivity(), fragment, requestCode)
    }

}

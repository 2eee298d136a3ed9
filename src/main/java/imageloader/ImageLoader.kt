package imageloader

import android.content.Context
import android.widget.ImageView
import androidx.annotation.DrawableRes
import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions
import imaging.AvatarOptions

/**
 * Loads pictures from URLs into image views with Glide. Failures are logged and leave the view
 * as it was.
 */
object ImageLoader {
    /** The shared options that [load] applies, e.g. a blur; set them before loading. */
    @JvmStatic
    var options: RequestOptions? = null

    fun loadAvatar(context: Context?, url: String?, view: ImageView?) {
        if (context == null || view == null) return
        try {
            Glide.with(context).load(url).apply(AvatarOptions.create()).into(view)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    fun load(context: Context?, url: String?, view: ImageView?) {
        if (context == null || view == null) return
        try {
            Glide.with(context).load(url).apply(options ?: RequestOptions()).into(view)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /** Shows [placeholder] while loading and when the load fails. */
    @JvmStatic
    fun loadImage(context: Context?, url: String?, view: ImageView?, @DrawableRes placeholder: Int) {
        if (context == null || view == null) return
        try {
            Glide.with(context).load(url).placeholder(placeholder).error(placeholder).into(view)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }
}

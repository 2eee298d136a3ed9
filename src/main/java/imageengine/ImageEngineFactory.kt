/*
 * Gives the picture picker a single stateless image engine. It loads every picture through Glide,
 * and every load runs only when the picker's helper accepts the context.
 */
package imageengine

import android.content.Context
import android.widget.ImageView
import com.bumptech.glide.Glide
import com.luck.picture.lib.engine.ImageEngine
import com.luck.picture.lib.utils.ActivityCompatHelper

/**
 * Callers get an ImageEngine, so the Glide object behind it stays private.
 */
object ImageEngineFactory {
    /** The picture picker's image engine: loads its thumbnails and previews with Glide. */
    fun create(): ImageEngine = GlideEngine

    private object GlideEngine : ImageEngine {
        override fun loadImage(context: Context, url: String, imageView: ImageView) {
            // When the helper rejects the context, nothing is loaded and the view is left as it
            // was.
            if (!ActivityCompatHelper.assertValidRequest(context)) return
            Glide.with(context).load(url).into(imageView)
        }

        override fun loadImage(context: Context, imageView: ImageView, url: String, maxWidth: Int, maxHeight: Int) {
            if (!ActivityCompatHelper.assertValidRequest(context)) return
            // Asks Glide for an image of maxWidth x maxHeight pixels instead of the view's
            // measured size.
            Glide.with(context).load(url).override(maxWidth, maxHeight).into(imageView)
        }

        override fun loadAlbumCover(context: Context, url: String, imageView: ImageView) {
            if (!ActivityCompatHelper.assertValidRequest(context)) return
            // Album covers and grid cells use fixed squares of 180 and 200 px, centre-cropped to
            // fill the view.
            Glide.with(context).load(url).override(180, 180).centerCrop().into(imageView)
        }

        override fun loadGridImage(context: Context, url: String, imageView: ImageView) {
            if (!ActivityCompatHelper.assertValidRequest(context)) return
            Glide.with(context).load(url).override(200, 200).centerCrop().into(imageView)
        }

        override fun pauseRequests(context: Context) {
            // Pausing and resuming act on all of that context's Glide requests, and they run
            // without the validity check.
            Glide.with(context).pauseRequests()
        }

        override fun resumeRequests(context: Context) {
            Glide.with(context).resumeRequests()
        }
    }
}

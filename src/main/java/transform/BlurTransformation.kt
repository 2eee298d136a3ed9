/*
 * Glide transformation that blurs a shrunken copy of the bitmap. transform scales the bitmap by
 * sampling, blurs rows and then columns with running sums, and copies the result into a pooled
 * ARGB_8888 bitmap. outWidth and outHeight are not used, so the result keeps the scaled size.
 * equals, hashCode and the disk cache key all depend on radius and sampling, so Glide keeps
 * different settings apart.
 */
package transform

import android.graphics.Bitmap
import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool
import com.bumptech.glide.load.resource.bitmap.BitmapTransformation
import java.security.MessageDigest

/**
 * Blurs a bitmap: shrinks it by [sampling], then averages each pixel with the pixels up to
 * [radius] away (a box blur across, then down).
 */
class BlurTransformation(private val radius: Int, private val sampling: Int) : BitmapTransformation() {

    override fun transform(pool: BitmapPool, toTransform: Bitmap, outWidth: Int, outHeight: Int): Bitmap {
        // Sampling below 1 counts as 1, and each side keeps at least one pixel: 100x50 with
        // sampling 4 gives 25x12.
        val width = maxOf(1, toTransform.width / maxOf(1, sampling))
        val height = maxOf(1, toTransform.height / maxOf(1, sampling))
        val scaled = Bitmap.createScaledBitmap(toTransform, width, height, true)
        val pixels = IntArray(width * height)
        scaled.getPixels(pixels, 0, width, 0, 0, width, height)
        val buffer = IntArray(pixels.size)
        // Rows first: height lines of width pixels, each line starting width entries apart. The
        // second call walks columns, starting 1 apart and stepping width, and writes back into
        // pixels.
        blur(pixels, buffer, height, width, width, 1)
        blur(buffer, pixels, width, height, 1, width)
        val result = pool.get(width, height, Bitmap.Config.ARGB_8888)
        result.setPixels(pixels, 0, width, 0, 0, width, height)
        return result
    }

    /** Box-blurs [lines] lines of [length] pixels from [src] into [dst]. */
    private fun blur(src: IntArray, dst: IntArray, lines: Int, length: Int, lineStride: Int, step: Int) {
        val r = minOf(radius, length)
        val size = 2 * r + 1
        for (line in 0 until lines) {
            val start = line * lineStride
            // Indexes past either end clamp to the edge pixel, so the window is padded by
            // repeating that pixel.
            fun pixel(i: Int) = src[start + i.coerceIn(0, length - 1) * step]
            var a = 0
            var red = 0
            var green = 0
            var blue = 0
            for (k in -r..r) {
                val p = pixel(k)
                // ushr keeps alpha in 0..255; shr would turn an alpha of 128 or more negative.
                a += p ushr 24
                red += (p shr 16) and 0xff
                green += (p shr 8) and 0xff
                blue += p and 0xff
            }
            for (i in 0 until length) {
                dst[start + i * step] =
                    ((a / size) shl 24) or ((red / size) shl 16) or ((green / size) shl 8) or (blue / size)
                // Slides the window by dropping the pixel at i-r and adding the one at i+r+1, so
                // each output costs the same whatever the radius.
                val leaving = pixel(i - r)
                val entering = pixel(i + r + 1)
                a += (entering ushr 24) - (leaving ushr 24)
                red += ((entering shr 16) and 0xff) - ((leaving shr 16) and 0xff)
                green += ((entering shr 8) and 0xff) - ((leaving shr 8) and 0xff)
                blue += (entering and 0xff) - (leaving and 0xff)
            }
        }
    }

    override fun updateDiskCacheKey(messageDigest: MessageDigest) {
        messageDigest.update("$ID$radius$sampling".toByteArray(CHARSET))
    }

    override fun equals(other: Any?): Boolean =
        other is BlurTransformation && other.radius == radius && other.sampling == sampling

    override fun hashCode(): Int = ID.hashCode() + radius * 1000 + sampling * 10

    companion object {
        private const val ID = "transform.BlurTransformation"
    }
}

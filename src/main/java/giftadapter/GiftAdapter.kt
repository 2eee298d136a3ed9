/*
 * Builds a gift row in code. The LinearLayout keeps its default horizontal orientation, with a
 * square picture loaded through ImageLoader followed by the count text.
 */
package giftadapter

import android.view.Gravity
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import giftbasket.GiftBasketItem
import imageloader.ImageLoader

/**
 * Builds the row of one gift in the gift basket: its picture and "x count".
 */
class GiftAdapter {
    fun createView(parent: ViewGroup, gift: GiftBasketItem): LinearLayout {
        val context = parent.context
        // Converts 48 dp to pixels, for example 96 px at density 2.0, and uses that as both sides
        // of the picture.
        val size = (48 * context.resources.displayMetrics.density).toInt()
        val row = LinearLayout(context)
        row.gravity = Gravity.CENTER_VERTICAL
        val picture = ImageView(context)
        row.addView(picture, LinearLayout.LayoutParams(size, size))
        ImageLoader.load(context, gift.picture, picture)
        val count = TextView(context)
        // The text is set once, so a later change to gift.count does not update this row.
        count.text = "x${gift.count}"
        row.addView(count)
        return row
    }
}

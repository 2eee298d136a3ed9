package country

import android.widget.ImageView
import com.bumptech.glide.Glide

object CountryFlagLoader {
    /** Shows the country flag at [url]; a null or failed load leaves the view as it was. */
    fun load(view: ImageView, url: String?) {
        if (url.isNullOrEmpty()) return
        try {
            Glide.with(view).load(url).into(view)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }
}

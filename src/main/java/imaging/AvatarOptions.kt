package imaging

import com.bumptech.glide.request.RequestOptions

object AvatarOptions {
    /** Request options for avatars: the picture fills the view, cropped to its centre. */
    fun create(): RequestOptions = RequestOptions().centerCrop()
}

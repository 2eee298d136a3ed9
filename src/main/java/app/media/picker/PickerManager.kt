package app.media.picker

import com.luck.picture.lib.basic.PictureSelector
import com.luck.picture.lib.entity.LocalMedia
import imageengine.ImageEngineFactory

/**
 * Shows media full screen in the picture selector's viewer, over the top activity.
 */
class PickerManager private constructor() {

    /** Opens the viewer on [urls], at [position]; does nothing while no activity is open. */
    fun launch(position: Int, vararg urls: String) {
        val activity = ActivityStack.instance.topActivity() ?: return
        PictureSelector.create(activity)
            .openPreview()
            .setImageEngine(ImageEngineFactory.create())
            .startActivityPreview(position, false, urls.mapTo(ArrayList()) { LocalMedia.generateHttpAsLocalMedia(it) })
    }

    companion object {
        @JvmStatic
        val instance = PickerManager()
    }
}

package chatting

import android.view.View
import com.net.httpworker.entity.StoryScript

/**
 * Told about clicks inside a chat row.
 */
interface ChattingItemCallback {
    fun onItemClick(view: View)

    fun onStoryOptionClick(position: Int, options: StoryScript.Options, script: StoryScript)
}

/*
 * Dispatches clicks by kind to a chat message handler, a private media video handler, or the
 * in-call send button. Any kind other than 0 or 1 sends the text typed in the call's input field.
 */
package app.listeners

import android.view.View
import android.widget.ImageView
import com.cb.chat.adapter.ChattingAdapter
import com.cb.chat.adapter.PrivateMediaAdapter
import com.cb.videocall.CommonCallManager
import com.cb.videocall.activity.CallActivity
import com.ui.view.video.EmptyControlVideo
import message.ChatMessage

class CallMessageClickListener(val kind: Int, val target: Any, val extra: Any) : View.OnClickListener {

    override fun onClick(v: View) {
        when (kind) {
            0 -> ChattingAdapter.onMessageClick(target as ChattingAdapter, extra as ChatMessage, v)
            1 -> PrivateMediaAdapter.onVideoClick(target as EmptyControlVideo, extra as ImageView, v)
            else -> {
                val holder = target as CallActivity.CallingHolder
                val activity = extra as CallActivity
                // The text is read before the field is cleared below, so the send gets what was
                // typed; a missing binding passes null instead.
                val value = holder.binding?.etMessageInput?.text?.toString()
                activity.getPresenter()?.sendTextMessage(value, CommonCallManager.get().anchorId)
                holder.binding?.etMessageInput?.setText("")
            }
        }
    }
}

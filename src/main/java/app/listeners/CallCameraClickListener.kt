/*
 * Handles three kinds of click: a conversation header, the camera toggle during a call, and a
 * pass-through to n8_2.a. The camera toggle treats the clicked view's selected flag as its on/off
 * state. It closes or opens the camera through the shared CommonCallManager instance and updates
 * the local preview. While the call is connected, it then sends the other side a text naming the
 * change.
 */
package app.listeners

import android.view.View
import android.widget.TextView
import com.cb.chat.adapter.ConversationHeaderAdapter
import com.cb.videocall.CommonCallManager
import com.cb.videocall.R
import com.cb.videocall.activity.CallActivity
import com.inmobi.media.b8_2
import com.inmobi.media.n8_2
import message.ChatMessage

class CallCameraClickListener(val kind: Int, val target: Any, val extra: Any) : View.OnClickListener {

    override fun onClick(v: View) {
        when (kind) {
            0 -> ConversationHeaderAdapter.onHeaderClick(target as TextView, extra as ChatMessage, v)
            1 -> {
                val holder = target as CallActivity.CallingHolder
                val activity = extra as CallActivity
                val callManager = CommonCallManager.get()
                val uid = callManager.anchorId
                // Selection is flipped before it is read, so selected means the camera has just
                // been closed, and the label below uses the same flag.
                v.isSelected = !v.isSelected
                val isCloseCamera = v.isSelected
                if (isCloseCamera) {
                    callManager.closeCamera()
                    // Without a calling layout there is nothing left to update
                    holder.binding?.localViewLayout?.childCount ?: return
                    // Only the child at index 2 is removed; a layout with two or fewer children is
                    // left unchanged.
                    if (holder.binding?.localViewLayout?.childCount!! > 2) {
                        holder.binding?.localViewLayout?.removeViewAt(2)
                    }
                } else {
                    callManager.openCamera()
                    // The preview is bound to this side's own uid: the caller uid when this device
                    // placed the call, otherwise the callee uid.
                    val localUid = if (callManager.isCaller()) {
                        callManager.getCallerUid()
                    } else {
                        callManager.getCalleeUid()
                    }
                    callManager.callUi?.setupLocalView(localUid?.toInt()!!)
                }
                // 通过资源Id获取文字
                val labelText = activity.getString(
                    if (v.isSelected) R.string.user_close_camera else R.string.user_open_camera
                )
                if (CommonCallManager.get().isCallConnected()) {
                    activity.getPresenter()?.sendToastMessageText(labelText, uid)
                }
            }
            else -> n8_2.a(target as n8_2, extra as b8_2, v)
        }
    }
}

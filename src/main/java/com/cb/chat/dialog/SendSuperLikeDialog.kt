package com.cb.chat.dialog

import android.animation.ValueAnimator
import android.view.View
import androidx.fragment.app.DialogFragment

/** Sends a super like, with its heart animation. */
class SendSuperLikeDialog : DialogFragment() {
    companion object {
        /** Send was clicked: the animation stops and the dialog closes. */
        @JvmStatic
        fun onSuperLikeSendClick(animator: ValueAnimator, dialog: SendSuperLikeDialog, v: View) {
            animator.cancel()
            dialog.dismissAllowingStateLoss()
        }

        @JvmStatic
        fun onSuperLikeCloseClick(animator: ValueAnimator, dialog: SendSuperLikeDialog, v: View) {
            animator.cancel()
            dialog.dismissAllowingStateLoss()
        }
    }
}

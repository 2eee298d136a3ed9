/*
 * Asks before a chat is deleted. Both click handlers only dismiss the dialog, allowing state loss
 * so that dismissing after the state is saved does not throw.
 */
package com.cb.chat.dialog

import android.view.View
import androidx.fragment.app.DialogFragment

/** Asks before a chat is deleted. */
class DeleteMessageDialog : DialogFragment() {
    companion object {
        @JvmStatic
        fun onActionClick(dialog: DeleteMessageDialog, v: View) {
            dialog.dismissAllowingStateLoss()
        }

        @JvmStatic
        fun onViewClick(dialog: DeleteMessageDialog, v: View) {
            dialog.dismissAllowingStateLoss()
        }
    }
}

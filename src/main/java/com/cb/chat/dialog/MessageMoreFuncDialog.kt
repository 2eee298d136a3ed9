/*
 * Both handlers, for the close view and for a menu entry, dismiss the menu with state loss
 * allowed, whichever view was clicked.
 */
package com.cb.chat.dialog

import android.view.View
import androidx.fragment.app.DialogFragment

/** The more menu of a chat. */
class MessageMoreFuncDialog : DialogFragment() {
    companion object {
        @JvmStatic
        fun onViewClick(dialog: MessageMoreFuncDialog, v: View) {
            dialog.dismissAllowingStateLoss()
        }

        @JvmStatic
        fun onMoreFuncClick(dialog: MessageMoreFuncDialog, v: View) {
            dialog.dismissAllowingStateLoss()
        }
    }
}

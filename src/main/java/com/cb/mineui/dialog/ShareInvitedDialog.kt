/*
 * Holds three static click handlers for the share dialog. Whichever button is pressed, each one
 * dismisses the dialog, allowing state loss.
 */
package com.cb.mineui.dialog

import android.view.View
import androidx.fragment.app.DialogFragment

class ShareInvitedDialog : DialogFragment() {
    companion object {
        @JvmStatic
        fun onViewClick(dialog: ShareInvitedDialog, v: View) {
            dialog.dismissAllowingStateLoss()
        }

        @JvmStatic
        fun onPrimaryClick(dialog: ShareInvitedDialog, v: View) {
            dialog.dismissAllowingStateLoss()
        }

        @JvmStatic
        fun onSecondaryClick(dialog: ShareInvitedDialog, v: View) {
            dialog.dismissAllowingStateLoss()
        }
    }
}

/*
 * Picking a quick reply dismisses the dialog with state loss allowed; the clicked view is not
 * used.
 */
package com.cb.chat.quickreply

import android.view.View
import androidx.fragment.app.DialogFragment

/** The quick replies to pick from. */
class QuickReplyDialog : DialogFragment() {
    companion object {
        @JvmStatic
        fun onQuickReplyClick(dialog: QuickReplyDialog, v: View) {
            dialog.dismissAllowingStateLoss()
        }
    }
}

/*
 * Its only click handler dismisses the dialog with state loss allowed, so it also works after the
 * state is saved.
 */
package com.cb.chat.dialog

import android.view.View
import androidx.fragment.app.DialogFragment

/** Turns do-not-disturb on or off. */
class DoNotDisturbDialog : DialogFragment() {
    companion object {
        @JvmStatic
        fun onViewClick(dialog: DoNotDisturbDialog, v: View) {
            dialog.dismissAllowingStateLoss()
        }
    }
}

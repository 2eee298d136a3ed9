/*
 * Holds one static click handler that dismisses the dialog, allowing state loss.
 */
package com.cb.programkit

import android.view.View
import androidx.fragment.app.DialogFragment

/** Offers to unlock a program. */
class UnlockProDialog : DialogFragment() {
    companion object {
        @JvmStatic
        fun onViewClick(dialog: UnlockProDialog, v: View) {
            dialog.dismissAllowingStateLoss()
        }
    }
}

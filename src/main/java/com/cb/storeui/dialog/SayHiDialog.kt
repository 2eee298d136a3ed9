/*
 * Both static handlers, primary and secondary, do the same thing: they close the given dialog,
 * even if its state is already saved.
 */
package com.cb.storeui.dialog

import android.view.View
import androidx.fragment.app.DialogFragment

class SayHiDialog : DialogFragment() {
    companion object {
        @JvmStatic
        fun onPrimaryClick(dialog: SayHiDialog, v: View) {
            dialog.dismissAllowingStateLoss()
        }

        @JvmStatic
        fun onSecondaryClick(dialog: SayHiDialog, v: View) {
            dialog.dismissAllowingStateLoss()
        }
    }
}

/*
 * Holds one static click handler that dismisses the given dialog, allowing state loss so that it
 * still works after the host has saved its state.
 */
package com.cb.mineui.dialog

import android.view.View
import androidx.fragment.app.DialogFragment

class PhoneAreaCodeDialog : DialogFragment() {
    companion object {
        @JvmStatic
        fun onViewClick(dialog: PhoneAreaCodeDialog, v: View) {
            dialog.dismissAllowingStateLoss()
        }
    }
}

/*
 * Both static handlers, primary and secondary, dismiss the given dialog, and both allow the
 * dialog's state to be lost.
 */
package com.cb.storeui.dialog

import android.view.View
import androidx.fragment.app.DialogFragment

class VipChargeWillingnessDialog : DialogFragment() {
    companion object {
        @JvmStatic
        fun onPrimaryClick(dialog: VipChargeWillingnessDialog, v: View) {
            dialog.dismissAllowingStateLoss()
        }

        @JvmStatic
        fun onSecondaryClick(dialog: VipChargeWillingnessDialog, v: View) {
            dialog.dismissAllowingStateLoss()
        }
    }
}

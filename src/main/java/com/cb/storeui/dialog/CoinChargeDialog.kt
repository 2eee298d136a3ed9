/*
 * Closes the given dialog from a static click handler, allowing the state to be lost.
 */
package com.cb.storeui.dialog

import android.view.View
import androidx.fragment.app.DialogFragment

class CoinChargeDialog : DialogFragment() {
    companion object {
        @JvmStatic
        fun onViewClick(dialog: CoinChargeDialog, v: View) {
            dialog.dismissAllowingStateLoss()
        }
    }
}

/*
 * A dialog fragment with one static click handler that dismisses it, allowing state loss.
 */
package com.cb.storeui.dialog

import android.view.View
import androidx.fragment.app.DialogFragment

class CoinWillingnessDialog : DialogFragment() {
    companion object {
        @JvmStatic
        fun onViewClick(dialog: CoinWillingnessDialog, v: View) {
            dialog.dismissAllowingStateLoss()
        }
    }
}

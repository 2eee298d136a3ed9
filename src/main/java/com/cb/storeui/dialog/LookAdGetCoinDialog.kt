/*
 * A dialog fragment with a static click handler that closes it, allowing state loss.
 */
package com.cb.storeui.dialog

import android.view.View
import androidx.fragment.app.DialogFragment

class LookAdGetCoinDialog : DialogFragment() {
    companion object {
        @JvmStatic
        fun onViewClick(dialog: LookAdGetCoinDialog, v: View) {
            dialog.dismissAllowingStateLoss()
        }
    }
}

/*
 * A dialog fragment whose static click handler dismisses it, allowing state loss.
 */
package com.cb.storeui.dialog

import android.view.View
import androidx.fragment.app.DialogFragment

class PrivateMediaDialog : DialogFragment() {
    companion object {
        @JvmStatic
        fun onViewClick(dialog: PrivateMediaDialog, v: View) {
            dialog.dismissAllowingStateLoss()
        }
    }
}

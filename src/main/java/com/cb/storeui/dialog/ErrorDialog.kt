/*
 * A dialog fragment whose static click handler dismisses it, even after state saving.
 */
package com.cb.storeui.dialog

import android.view.View
import androidx.fragment.app.DialogFragment

class ErrorDialog : DialogFragment() {
    companion object {
        @JvmStatic
        fun onErrorDialogClick(dialog: ErrorDialog, v: View) {
            dialog.dismissAllowingStateLoss()
        }
    }
}

/*
 * Its static click handler dismisses the given dialog, even after its state is saved.
 */
package com.cb.storeui.dialog

import android.view.View
import androidx.fragment.app.DialogFragment

class LookAdGetVipDialog : DialogFragment() {
    companion object {
        @JvmStatic
        fun onLookAdClick(dialog: LookAdGetVipDialog, v: View) {
            dialog.dismissAllowingStateLoss()
        }
    }
}

/*
 * A dialog fragment whose static handler closes it, even after state saving.
 */
package com.cb.storeui.dialog

import android.view.View
import androidx.fragment.app.DialogFragment

class VipPurchasePopup : DialogFragment() {
    companion object {
        @JvmStatic
        fun onViewClick(dialog: VipPurchasePopup, v: View) {
            dialog.dismissAllowingStateLoss()
        }
    }
}

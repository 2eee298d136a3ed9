/*
 * A dialog fragment whose static handler dismisses the given dialog, even after state is saved.
 */
package com.cb.storeui.dialog

import android.view.View
import androidx.fragment.app.DialogFragment

class Charge8302Dialog : DialogFragment() {
    companion object {
        @JvmStatic
        fun onViewClick(dialog: Charge8302Dialog, v: View) {
            dialog.dismissAllowingStateLoss()
        }
    }
}

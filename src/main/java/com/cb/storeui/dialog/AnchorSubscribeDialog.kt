/*
 * A dialog fragment whose static click handler just closes it, allowing state loss.
 */
package com.cb.storeui.dialog

import android.view.View
import androidx.fragment.app.DialogFragment

class AnchorSubscribeDialog : DialogFragment() {
    companion object {
        @JvmStatic
        fun onViewClick(dialog: AnchorSubscribeDialog, v: View) {
            dialog.dismissAllowingStateLoss()
        }
    }
}

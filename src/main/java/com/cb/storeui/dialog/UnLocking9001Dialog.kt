/*
 * A dialog fragment with a single static click handler that closes it, allowing state loss.
 */
package com.cb.storeui.dialog

import android.view.View
import androidx.fragment.app.DialogFragment

class UnLocking9001Dialog : DialogFragment() {
    companion object {
        @JvmStatic
        fun onUnlockingClick(dialog: UnLocking9001Dialog, v: View) {
            dialog.dismissAllowingStateLoss()
        }
    }
}

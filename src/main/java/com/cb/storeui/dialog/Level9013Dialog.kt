/*
 * A static click handler closes this dialog fragment, allowing its state to be lost.
 */
package com.cb.storeui.dialog

import android.view.View
import androidx.fragment.app.DialogFragment

class Level9013Dialog : DialogFragment() {
    companion object {
        @JvmStatic
        fun onViewClick(dialog: Level9013Dialog, v: View) {
            dialog.dismissAllowingStateLoss()
        }
    }
}

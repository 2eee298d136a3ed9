/*
 * Dismisses the given dialog from a static click handler, even once state is saved.
 */
package com.cb.storeui.dialog

import android.view.View
import androidx.fragment.app.DialogFragment

class LikeMe9008Dialog : DialogFragment() {
    companion object {
        @JvmStatic
        fun onViewClick(dialog: LikeMe9008Dialog, v: View) {
            dialog.dismissAllowingStateLoss()
        }
    }
}

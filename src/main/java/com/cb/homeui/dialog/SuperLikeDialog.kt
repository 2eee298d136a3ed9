/*
 * A dialog fragment whose click handler dismisses it, even after its host's state is saved.
 */
package com.cb.homeui.dialog

import android.view.View
import androidx.fragment.app.DialogFragment

class SuperLikeDialog : DialogFragment() {
    companion object {
        @JvmStatic
        fun onViewClick(dialog: SuperLikeDialog, v: View) {
            dialog.dismissAllowingStateLoss()
        }
    }
}

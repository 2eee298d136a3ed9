package com.cb.storeui.dialog

import android.view.View
import androidx.fragment.app.DialogFragment

/**
 * A static click handler dismisses this dialog fragment, even after its state is saved.
 */
class UnlimitedChatCard9007Dialog : DialogFragment() {
    companion object {
        @JvmStatic
        fun onViewClick(dialog: UnlimitedChatCard9007Dialog, v: View) {
            dialog.dismissAllowingStateLoss()
        }
    }
}

package com.cb.chat.dialog

import android.view.View
import androidx.fragment.app.DialogFragment

/** Asks before the user's data is deleted. */
class DeleteDataDialog : DialogFragment() {
    companion object {
        @JvmStatic
        fun onViewClick(dialog: DeleteDataDialog, v: View) {
            dialog.dismissAllowingStateLoss()
        }
    }
}

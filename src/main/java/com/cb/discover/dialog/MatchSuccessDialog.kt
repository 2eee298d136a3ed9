package com.cb.discover.dialog

import android.view.View
import androidx.fragment.app.DialogFragment

/** Shows a successful match for a few seconds before its call. */
class MatchSuccessDialog : DialogFragment() {
    companion object {
        const val CLOSE_TICKS = 3L

        @JvmStatic
        fun onViewClick(dialog: MatchSuccessDialog, v: View) {
            dialog.dismissAllowingStateLoss()
        }

        @JvmStatic
        fun onActionClick(dialog: MatchSuccessDialog, v: View) {
            dialog.dismissAllowingStateLoss()
        }

        /** One second of the countdown; after [CLOSE_TICKS] the dialog closes. */
        @JvmStatic
        fun onTick(dialog: MatchSuccessDialog, value: Long?) {
            if ((value ?: 0) >= CLOSE_TICKS - 1) {
                dialog.dismissAllowingStateLoss()
            }
        }
    }
}

/*
 * Its click handler closes the explanation, allowing state loss so that a late click after state
 * saving does not throw.
 */
package com.cb.chat.dialog

import android.view.View
import androidx.fragment.app.DialogFragment

/** Explains the intimacy levels. */
class IntimacyExplainDialog : DialogFragment() {
    companion object {
        @JvmStatic
        fun onViewClick(dialog: IntimacyExplainDialog, v: View) {
            dialog.dismissAllowingStateLoss()
        }
    }
}

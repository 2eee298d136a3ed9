/*
 * Holds a static click handler that closes the given dialog, even after its state is saved.
 */
package com.cb.storeui.card

import android.view.View
import androidx.fragment.app.DialogFragment

class CardRewardsDialog : DialogFragment() {
    companion object {
        @JvmStatic
        fun onViewClick(dialog: CardRewardsDialog, v: View) {
            dialog.dismissAllowingStateLoss()
        }
    }
}

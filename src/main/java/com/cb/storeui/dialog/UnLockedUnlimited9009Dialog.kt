/*
 * Both static handlers close the given dialog while allowing state loss. onUnlockClick also
 * receives the dialog's view binding along with the dialog and the clicked view.
 */
package com.cb.storeui.dialog

import android.view.View
import androidx.fragment.app.DialogFragment
import com.cb.storeui.databinding.DialogUnlockedUnlimited9009Binding

class UnLockedUnlimited9009Dialog : DialogFragment() {
    companion object {
        @JvmStatic
        fun onViewClick(dialog: UnLockedUnlimited9009Dialog, v: View) {
            dialog.dismissAllowingStateLoss()
        }

        @JvmStatic
        fun onUnlockClick(binding: DialogUnlockedUnlimited9009Binding, dialog: UnLockedUnlimited9009Dialog, v: View) {
            dialog.dismissAllowingStateLoss()
        }
    }
}

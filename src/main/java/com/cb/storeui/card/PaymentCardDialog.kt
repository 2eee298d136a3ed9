package com.cb.storeui.card

import androidx.fragment.app.DialogFragment
import kotlin.jvm.internal.Ref

class PaymentCardDialog : DialogFragment() {
    companion object {
        /** One second of the dialog's countdown in [secondsLeft]; at zero the dialog closes. */
        @JvmStatic
        fun onTick(secondsLeft: Ref.IntRef, dialog: PaymentCardDialog, value: Long?) {
            secondsLeft.element--
            if (secondsLeft.element <= 0) {
                dialog.dismissAllowingStateLoss()
            }
        }
    }
}

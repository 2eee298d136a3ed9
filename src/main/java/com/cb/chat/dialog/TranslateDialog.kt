package com.cb.chat.dialog

import android.view.View
import androidx.fragment.app.DialogFragment
import com.cb.chat.databinding.DialogTranslateBinding

/** Offers to translate a chat message. */
class TranslateDialog : DialogFragment() {
    companion object {
        @JvmStatic
        fun onViewClick(dialog: TranslateDialog, v: View) {
            dialog.dismissAllowingStateLoss()
        }

        /** Translate was clicked: the dialog closes. */
        @JvmStatic
        fun onTranslateClick(binding: DialogTranslateBinding, dialog: TranslateDialog, v: View) {
            dialog.dismissAllowingStateLoss()
        }
    }
}

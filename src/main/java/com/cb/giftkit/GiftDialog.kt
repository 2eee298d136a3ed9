package com.cb.giftkit

import android.app.Dialog
import android.os.Bundle
import android.view.View
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.DialogFragment
import com.net.httpworker.entity.GiftsBean

/**
 * The gifts to send; a picked one goes to [onGiftSelected].
 */
class GiftDialog : DialogFragment() {
    var gifts: List<GiftsBean> = emptyList()
    var onGiftSelected: ((GiftsBean) -> Unit)? = null

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog =
        AlertDialog.Builder(requireContext())
            .setItems(gifts.map { it.name ?: "" }.toTypedArray()) { _, which -> onGiftSelected?.invoke(gifts[which]) }
            .create()

    companion object {
        @JvmStatic
        fun onActionClick(dialog: GiftDialog, v: View) {
            dialog.dismissAllowingStateLoss()
        }

        /** A gift category label was clicked: it becomes the selected one. */
        @JvmStatic
        fun onGiftLabelClick(dialog: GiftDialog, label: TextView, v: View) {
            label.isSelected = true
        }
    }
}

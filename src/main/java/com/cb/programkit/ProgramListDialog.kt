package com.cb.programkit

import android.app.Dialog
import android.content.DialogInterface
import android.os.Bundle
import android.view.View
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.DialogFragment
import app.dialog.DialogDismissListener
import com.net.httpworker.entity.ProgramList

/**
 * The anchor's program guide; a picked program goes to [onProgramSelected].
 */
class ProgramListDialog : DialogFragment() {
    var programs: List<ProgramList> = emptyList()
    var onProgramSelected: ((ProgramList) -> Unit)? = null

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        return AlertDialog.Builder(requireContext())
            .setItems(programs.map { "${it.name} (${it.price})" }.toTypedArray()) { _, which ->
                onProgramSelected?.invoke(programs[which])
            }
            .create()
    }

    /** DialogFragment keeps the dialog's own dismiss listener for itself, so it is told here. */
    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        DialogDismissListener(this, 0).onDismiss(dialog)
    }

    companion object {
        @JvmStatic
        fun onActionClick(dialog: ProgramListDialog, v: View) {
            dialog.dismissAllowingStateLoss()
        }

        /** The list closed: no later pick reaches the listener. */
        @JvmStatic
        fun handleDismiss(dialog: ProgramListDialog, dialogInterface: DialogInterface) {
            dialog.onProgramSelected = null
        }
    }
}

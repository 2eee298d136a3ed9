/*
 * Implements the account service that ARouter finds at /account/service, so other modules can open
 * the pre-report dialog and the album tip without depending on this module. Both methods only
 * build and show a dialog, and init does nothing.
 */
package com.cb.mineui

import android.app.AlertDialog
import android.content.Context
import android.content.DialogInterface
import androidx.core.os.bundleOf
import androidx.fragment.app.FragmentActivity
import com.alibaba.android.arouter.facade.annotation.Route
import com.cb.mineui.dialog.PreReportDialog
import com.cb.router.service.account.IAccountService
import com.cb.router.service.ugc.AlbumTipBtnCallback

@Route(path = "/account/service")
class AccountServiceImpl : IAccountService {

    override fun init(context: Context?) {
    }

    override fun showPreReportDia(context: Context, type: Int, userId: String) {
        // A context that is not a FragmentActivity is ignored, because the dialog is shown through
        // a FragmentActivity.
        val activity = context as? FragmentActivity ?: return
        PreReportDialog().showDialog(activity, bundleOf("type" to type, "userId" to userId))
    }

    /** Asks the user to add photos to the album; the buttons go to [callback]. */
    override fun showAlbumTipDialog(context: Context, callback: AlbumTipBtnCallback) {
        // lateinit lets the button handlers refer to the dialog that show() returns. The handlers
        // only run after that assignment.
        lateinit var dialog: AlertDialog
        dialog = AlertDialog.Builder(context)
            .setMessage(R.string.album_tip)
            .setCancelable(false)
            .setPositiveButton(R.string.confirm) { _, _ ->
                callback.onConfirm(dialog.getButton(DialogInterface.BUTTON_POSITIVE))
            }
            .setNegativeButton(R.string.cancel) { _, _ ->
                callback.onCancel(dialog.getButton(DialogInterface.BUTTON_NEGATIVE))
            }
            .show()
    }
}

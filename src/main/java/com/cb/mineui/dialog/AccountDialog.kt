/*
 * A dialog showing the session's user ID and nickname with a close button, with 0.88 returned as
 * its width rate.
 */
package com.cb.mineui.dialog

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import com.cb.base.dialog.BaseNewDialog
import com.cb.mineui.R
import user.UserSession

/** The signed-in account: its ID and name. */
class AccountDialog : BaseNewDialog() {

    fun doShow(context: Context?) {
        val activity = context as? FragmentActivity ?: return
        // While this instance is already added, a second call, such as from a double tap, does
        // nothing. A context that is not a FragmentActivity is ignored.
        if (!isAdded) {
            showDialog(activity, null)
        }
    }

    override fun getRootView(inflater: LayoutInflater, container: ViewGroup?): View? {
        return inflater.inflate(R.layout.dialog_account, container, false)
    }

    override fun initView(rootView: View?) {
        // A null root leaves the dialog unfilled.
        val view = rootView ?: return
        val session = UserSession.getInstance()
        view.findViewById<TextView>(R.id.tv_account_id)?.text = getString(R.string.str_id, session.userId)
        view.findViewById<TextView>(R.id.tv_account_name)?.text = session.nickname
        view.findViewById<View>(R.id.tv_account_close)?.setOnClickListener { dismissDialog() }
    }

    override fun setDialogWidthRate(): Float = 0.88f
}

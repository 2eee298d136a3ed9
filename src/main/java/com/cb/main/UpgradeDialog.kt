/*
 * A dialog with no view of its own whose primary and secondary click handlers both only dismiss
 * it, so the two choices behave the same here.
 */
package com.cb.main

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.cb.base.dialog.BaseNewDialog

/**
 * The app upgrade notice.
 */
class UpgradeDialog : BaseNewDialog() {

    override fun getRootView(inflater: LayoutInflater, container: ViewGroup?): View? = null

    companion object {
        fun onPrimaryClick(dialog: UpgradeDialog, view: View) {
            dialog.dismissDialog()
        }

        fun onSecondaryClick(dialog: UpgradeDialog, view: View) {
            dialog.dismissDialog()
        }
    }
}

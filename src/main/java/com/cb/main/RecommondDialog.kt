/*
 * A dialog with no view of its own whose click handler, given the dialog and the clicked view,
 * only dismisses it.
 */
package com.cb.main

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.cb.base.dialog.BaseNewDialog

/**
 * The recommendation shown over the main screen.
 */
class RecommondDialog : BaseNewDialog() {

    override fun getRootView(inflater: LayoutInflater, container: ViewGroup?): View? = null

    companion object {
        fun onViewClick(dialog: RecommondDialog, view: View) {
            dialog.dismissDialog()
        }
    }
}

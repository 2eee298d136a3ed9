/*
 * A dialog with no view of its own and a click handler that only dismisses it, ignoring the gift
 * item and the clicked view.
 */
package com.cb.main

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.cb.base.dialog.BaseNewDialog
import com.net.httpworker.entity.common.MainGiftPackage

/**
 * The gift package offered on the main screen.
 */
class GiftPackage : BaseNewDialog() {

    override fun getRootView(inflater: LayoutInflater, container: ViewGroup?): View? = null

    companion object {
        @JvmStatic
        fun onGiftPackageClick(dialog: GiftPackage, item: MainGiftPackage?, view: View) {
            dialog.dismissDialog()
        }
    }
}

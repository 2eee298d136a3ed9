package com.cb.base.dialog

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

/**
 * A dialog of options at the bottom of the screen; its listeners implement [OnOptionClickListener].
 */
class BottomOptionDialog : BaseNewDialog() {

    override fun getRootView(inflater: LayoutInflater, container: ViewGroup?): View? = null

    interface OnOptionClickListener
}

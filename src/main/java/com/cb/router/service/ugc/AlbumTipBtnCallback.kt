package com.cb.router.service.ugc

import android.view.View

/** The buttons of the album tip dialog. */
interface AlbumTipBtnCallback {
    fun onCancel(view: View)

    fun onConfirm(view: View)
}

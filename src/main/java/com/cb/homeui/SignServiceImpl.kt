/*
 * A service routed at "/sign/service" that shows a DayBoxDialog over a given parent view. It keeps
 * the current dialog so that a new request, or a dismiss call, closes it first.
 */
package com.cb.homeui

import android.content.Context
import android.view.ViewGroup
import com.alibaba.android.arouter.facade.annotation.Route
import com.cb.homeui.dialog.DayBoxDialog
import com.cb.router.service.sign.IDayBoxCallback
import com.cb.router.service.sign.ISignService

/** Shows the daily box over the page that asks for it; one box at a time. */
@Route(path = "/sign/service")
class SignServiceImpl : ISignService {
    private var dayBoxDialog: DayBoxDialog? = null

    override fun init(context: Context?) {
    }

    override fun showDayBoxDialog(
        parent: ViewGroup?,
        canOpen: Boolean,
        leftSecond: Int,
        totalSecond: Int?,
        turntableConfig: Any?,
        callback: IDayBoxCallback
    ) {
        // A null parent shows nothing and leaves any open box in place.
        parent ?: return
        // The current box is closed first, so only the newest one stays on screen.
        dismissDayBoxDialog()
        dayBoxDialog = DayBoxDialog(parent, canOpen, leftSecond, totalSecond, callback).also { it.show() }
    }

    override fun dismissDayBoxDialog() {
        dayBoxDialog?.dismiss()
        dayBoxDialog = null
    }
}

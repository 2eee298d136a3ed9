/*
 * When clicked, hides the keyboard and logs an analytics event with the current anchor id. It then
 * shows the program list dialog with the call screen's programs, and a picked program asks the
 * call's presenter to place an order.
 */
package programaction

import analytics.Analytics
import android.view.View
import com.cb.programkit.ProgramListDialog
import com.cb.videocall.CommonCallManager
import com.cb.videocall.activity.CallActivity

/**
 * Kind 2: the in-call program button of [activity] lists the anchor's programs; a picked one is
 * ordered.
 */
class ProgramClickListener(
    private val kind: Int,
    private val activity: CallActivity,
    private val holder: CallActivity.CallingHolder
) : View.OnClickListener {
    override fun onClick(v: View) {
        holder.hideKeyboard()
        // The event is logged even when there is no anchor id, in which case its value is the text
        // null.
        mutableMapOf("anchor_id" to CommonCallManager.get().anchorId.toString()).apply {
            Analytics.logEvent("click_program_list_video", this)
        }
        val anchorId = CommonCallManager.get().anchorId ?: return
        val dialog = ProgramListDialog()
        dialog.programs = activity.programList
        // The anchor id is captured when the dialog opens. If the presenter is gone when a program
        // is picked, the pick is dropped.
        dialog.onProgramSelected = { activity.getPresenter()?.placeOrder(anchorId, it) }
        dialog.show(activity.supportFragmentManager, "program")
    }
}

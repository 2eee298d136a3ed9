package giftaction

import android.view.View
import com.cb.giftkit.GiftDialog
import com.cb.videocall.CommonCallManager
import com.cb.videocall.activity.CallActivity

/**
 * Kind 2: the in-call gift button of [activity] opens the gift list; a picked gift is sent to the
 * anchor.
 */
class GiftClickListener(
    private val kind: Int,
    private val holder: CallActivity.CallingHolder,
    private val activity: CallActivity
) : View.OnClickListener {
    override fun onClick(v: View) {
        holder.hideKeyboard()
        val presenter = activity.getPresenter() ?: return
        presenter.loadGifts { gifts ->
            if (activity.isFinishing || gifts.isEmpty()) return@loadGifts
            val dialog = GiftDialog()
            dialog.gifts = gifts
            dialog.onGiftSelected = { presenter.sendGift(CommonCallManager.get().anchorId, it, 1) }
            dialog.show(activity.supportFragmentManager, "gift")
        }
    }
}

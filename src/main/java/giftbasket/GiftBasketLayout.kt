/*
 * Stacks gift rows vertically, each one built by the adapter and removed after the gift's stay
 * time. Pending removals are tracked so that destroy can cancel them.
 */
package giftbasket

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.LinearLayout
import giftadapter.GiftAdapter

/**
 * Shows sent gifts over the call, each for its stay time.
 */
class GiftBasketLayout(context: Context, attrs: AttributeSet?) : LinearLayout(context, attrs) {
    private var adapter: GiftAdapter? = null
    private val removals = ArrayList<Runnable>()

    init {
        orientation = VERTICAL
    }

    fun setGiftAdapter(adapter: GiftAdapter) {
        this.adapter = adapter
    }

    fun putGift(gift: GiftBasketItem) {
        // Without an adapter, the gift is dropped and no removal is scheduled.
        val view: View = adapter?.createView(this, gift) ?: return
        addView(view)
        val removal = object : Runnable {
            override fun run() {
                removeView(view)
                // The removal takes itself out of the list once it runs, so destroy only cancels
                // removals that are still waiting.
                removals.remove(this)
            }
        }
        removals.add(removal)
        postDelayed(removal, gift.stayTime)
    }

    /** Drops the gifts still shown and their pending removals. */
    fun destroy() {
        removals.forEach { removeCallbacks(it) }
        removals.clear()
        removeAllViews()
    }
}

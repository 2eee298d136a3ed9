/*
 * Rebuilds every visible card on each layout or scroll pass. Scroll deltas from the RecyclerView
 * do not move views directly; instead they build up in dx and dy. From these, update sets the top
 * card's offset and rotation and derives a shared ratio that eases the cards behind it towards the
 * next slot. When a finger drag ends, release chooses between a swipe and a cancel and tells the
 * listener which one happened.
 */
package com.ui.view.cardstack

import android.content.Context
import android.content.res.Resources
import android.view.View
import android.view.ViewGroup
import android.view.animation.Interpolator
import android.view.animation.LinearInterpolator
import androidx.recyclerview.widget.RecyclerView
import cardstack.CardStackListener
import kotlin.math.abs
import kotlin.math.min

/**
 * Lays the adapter's items out as a stack of cards: the card at [topPosition] in front and up to
 * visibleCount - 1 cards behind it, smaller and shifted towards the stackFrom side. The top card
 * follows a drag; let go past the swipe threshold in an allowed direction it is swiped away and
 * the next card comes to the top, otherwise it goes back.
 */
class CardStackLayoutManager(context: Context?, private val listener: CardStackListener) :
    RecyclerView.LayoutManager() {

    private val density = (context?.resources ?: Resources.getSystem()).displayMetrics.density

    private var stackFrom = StackFrom.None
    private var visibleCount = 3
    private var translationInterval = 8.0f
    /**
     * Each card further back is smaller by 1 - scaleInterval. With 0.95, the second card is drawn
     * at 0.95 and the third at 0.90.
     */
    private var scaleInterval = 0.95f
    private var swipeThreshold = 0.3f
    private var maxDegree = 20.0f
    private var directions: List<Direction> = listOf(Direction.Left, Direction.Right)
    private var canScrollHorizontal = true
    private var canScrollVertical = true
    private var swipeableMethod = SwipeableMethod.AutomaticAndManual
    private var overlayInterpolator: Interpolator = LinearInterpolator()

    /** The adapter position of the card in front. */
    var topPosition = 0
        private set

    val topView: View?
        get() = findViewByPosition(topPosition)

    private var dx = 0
    private var dy = 0
    private var dragging = false
    /**
     * Carries a finished swipe over to the next layout pass so that onLayoutChildren can announce
     * the new top card. It stays set while there is no top view to announce.
     */
    private var appearPending = false

    fun setStackFrom(stackFrom: StackFrom) {
        this.stackFrom = stackFrom
    }

    fun setVisibleCount(visibleCount: Int) {
        require(visibleCount >= 1) { "VisibleCount must be greater than 0." }
        this.visibleCount = visibleCount
    }

    /** The offset between stacked cards, in dp. */
    fun setTranslationInterval(translationInterval: Float) {
        this.translationInterval = translationInterval
    }

    fun setScaleInterval(scaleInterval: Float) {
        this.scaleInterval = scaleInterval
    }

    /** The drag ratio (0 to 1) past which a released card is swiped. */
    fun setSwipeThreshold(swipeThreshold: Float) {
        this.swipeThreshold = swipeThreshold
    }

    /** The rotation of the top card when dragged by the full width. */
    fun setMaxDegree(maxDegree: Float) {
        this.maxDegree = maxDegree
    }

    fun setDirections(directions: List<Direction>) {
        this.directions = directions
    }

    fun setCanScrollHorizontal(canScrollHorizontal: Boolean) {
        this.canScrollHorizontal = canScrollHorizontal
    }

    fun setCanScrollVertical(canScrollVertical: Boolean) {
        this.canScrollVertical = canScrollVertical
    }

    fun setSwipeableMethod(swipeableMethod: SwipeableMethod) {
        this.swipeableMethod = swipeableMethod
    }

    /** Eases the drag ratio reported to the listener, which sets the overlays from it. */
    fun setOverlayInterpolator(overlayInterpolator: Interpolator) {
        this.overlayInterpolator = overlayInterpolator
    }

    override fun generateDefaultLayoutParams(): RecyclerView.LayoutParams {
        return RecyclerView.LayoutParams(
            ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.MATCH_PARENT
        )
    }

    override fun onLayoutChildren(recycler: RecyclerView.Recycler, state: RecyclerView.State) {
        update(recycler)
        // The flag is cleared only when a top view exists. Swiping past the last card therefore
        // keeps the announcement pending until items are laid out again.
        if ((state.didStructureChange() || appearPending) && topView != null) {
            appearPending = false
            listener.onCardAppeared(topView, topPosition)
        }
    }

    override fun canScrollHorizontally(): Boolean =
        swipeableMethod.canSwipeManually() && canScrollHorizontal

    override fun canScrollVertically(): Boolean =
        swipeableMethod.canSwipeManually() && canScrollVertical

    override fun scrollHorizontallyBy(dx: Int, recycler: RecyclerView.Recycler, state: RecyclerView.State): Int {
        if (topPosition >= itemCount) return 0
        // The delta is subtracted because RecyclerView reports a positive dx when the finger moves
        // left, so the card follows the finger. The whole delta is returned as consumed.
        this.dx -= dx
        update(recycler)
        return dx
    }

    override fun scrollVerticallyBy(dy: Int, recycler: RecyclerView.Recycler, state: RecyclerView.State): Int {
        if (topPosition >= itemCount) return 0
        this.dy -= dy
        update(recycler)
        return dy
    }

    override fun onScrollStateChanged(state: Int) {
        when (state) {
            RecyclerView.SCROLL_STATE_DRAGGING -> dragging = true
            RecyclerView.SCROLL_STATE_IDLE -> if (dragging) {
                dragging = false
                release()
            }
        }
    }

    /** Emptied or replaced data starts the stack again from the first item. */
    override fun onItemsChanged(recyclerView: RecyclerView) {
        if (topPosition >= itemCount) {
            topPosition = 0
        }
    }

    override fun onItemsRemoved(recyclerView: RecyclerView, positionStart: Int, itemCount: Int) {
        // With no items left, the stack restarts at 0. A removal that starts before the top moves
        // the top to positionStart, capped at the last item. For example, a top of 5 with two
        // items removed from position 1 becomes 1.
        if (this.itemCount == 0) {
            topPosition = 0
        } else if (positionStart < topPosition) {
            topPosition = min(positionStart, this.itemCount - 1)
        }
    }

    private fun release() {
        val direction = direction()
        if (ratio() >= swipeThreshold && direction in directions) {
            // This call must come before topPosition++ so that topView still finds the card that
            // is leaving.
            listener.onCardDisappeared(topView, topPosition)
            topPosition++
            resetDrag()
            appearPending = true
            requestLayout()
            listener.onCardSwiped(direction)
        } else {
            resetDrag()
            requestLayout()
            listener.onCardCanceled()
        }
    }

    private fun resetDrag() {
        dx = 0
        dy = 0
    }

    /**
     * The larger axis wins. When the two are equal the vertical branch is taken, so no movement at
     * all reports Bottom.
     */
    private fun direction(): Direction =
        if (abs(dy) < abs(dx)) {
            if (dx < 0) Direction.Left else Direction.Right
        } else {
            if (dy < 0) Direction.Top else Direction.Bottom
        }

    private fun ratio(): Float {
        // Measures the drag along its larger axis against half the view size, with ties using dx.
        // For example, dx 300 on a 1000-pixel width gives 0.6. A zero size with no drag gives NaN,
        // reported as 0, and a zero size with some drag gives infinity, capped at 1.
        val ratio = if (abs(dx) < abs(dy)) {
            abs(dy) / (height / 2.0f)
        } else {
            abs(dx) / (width / 2.0f)
        }
        return if (ratio.isNaN()) 0f else min(ratio, 1.0f)
    }

    private fun update(recycler: RecyclerView.Recycler) {
        detachAndScrapAttachedViews(recycler)
        val ratio = ratio()
        val last = min(topPosition + visibleCount, itemCount)
        for (position in topPosition until last) {
            val child = recycler.getViewForPosition(position)
            // Inserting at child index 0 puts each later card beneath the ones already added, so
            // the top card is drawn last and appears in front.
            addView(child, 0)
            measureChildWithMargins(child, 0, 0)
            layoutDecoratedWithMargins(child, paddingLeft, paddingTop, width - paddingRight, height - paddingBottom)
            val index = position - topPosition
            if (index == 0) {
                child.translationX = dx.toFloat()
                child.translationY = dy.toFloat()
                child.scaleX = 1.0f
                child.scaleY = 1.0f
                // Rotation grows with horizontal drag. With maxDegree 20, a dx of 500 on a
                // 1000-pixel width tilts the card 10 degrees, and a zero width leaves it
                // unrotated.
                child.rotation = if (width > 0) dx * maxDegree / width else 0f
            } else {
                val offset = index * translationInterval * density
                val nextOffset = (index - 1) * translationInterval * density
                // The card slides from its own slot towards the slot in front as the ratio grows.
                // With an 8 dp interval at density 2, index 2 rests at 32 px and sits at 24 px at
                // ratio 0.5.
                val translation = offset - (offset - nextOffset) * ratio
                child.translationX = 0f
                child.translationY = when (stackFrom) {
                    StackFrom.Top -> -translation
                    StackFrom.Bottom -> translation
                    StackFrom.None -> 0f
                }
                val scale = 1.0f - index * (1.0f - scaleInterval)
                val nextScale = 1.0f - (index - 1) * (1.0f - scaleInterval)
                // With scaleInterval 0.95, index 1 goes from 0.95 to 0.975 at ratio 0.5 and
                // reaches 1.0 at full ratio. The scale stays positive while index times (1 -
                // scaleInterval) is under 1.
                child.scaleX = scale + (nextScale - scale) * ratio
                child.scaleY = scale + (nextScale - scale) * ratio
                child.rotation = 0f
            }
        }
        if (dragging) {
            // This is reported only during a finger drag, with the ratio passed through
            // overlayInterpolator. Layout passes that follow a release skip it because dragging is
            // already false.
            listener.onCardDragging(direction(), overlayInterpolator.getInterpolation(ratio))
        }
    }
}

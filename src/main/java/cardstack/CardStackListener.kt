package cardstack

import android.view.View
import com.ui.view.cardstack.Direction

/**
 * Hears what happens to the top card of a [com.ui.view.cardstack.CardStackLayoutManager].
 */
interface CardStackListener {
    /** The top card is being dragged towards [direction]; [ratio] runs from 0 to 1. */
    fun onCardDragging(direction: Direction?, ratio: Float)

    fun onCardSwiped(direction: Direction?)

    fun onCardRewound()

    /** A drag ended short of the swipe threshold and the card went back. */
    fun onCardCanceled()

    /** [view] became the top card at [position]. */
    fun onCardAppeared(view: View?, position: Int)

    /** [view], the top card at [position], is being swiped away. */
    fun onCardDisappeared(view: View?, position: Int)
}

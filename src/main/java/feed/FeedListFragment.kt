package feed

import com.net.httpworker.entity.anchor.AnchorBean

/**
 * A list page inside the feed's nav host; FeedParentFragment hands it the anchor pages it loads.
 */
interface FeedListFragment {
    fun onFeedData(page: Int, isRecommend: Boolean, data: List<AnchorBean>?)

    fun onFeedDataNetError(page: Int)

    /** The country changed: the list empties before page 1 of the new one arrives. */
    fun onRequestRefreshAnim()
}

/*
 * A two-column grid of anchor cards. It asks its grandparent FeedParentFragment for pages and
 * receives results and errors back through the FeedListFragment callbacks. The loading and hasMore
 * flags control paging: a scroll asks for a page only when no request is outstanding and the
 * previous page was not empty. Page 1 replaces the list; later pages are appended.
 */
package com.cb.homeui

import android.os.Bundle
import android.view.View
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.cb.homeui.adapter.FeedReviewDataAdapter
import com.net.httpworker.entity.anchor.AnchorBean
import com.ui.view.StateLayout
import feed.FeedListFragment

/**
 * The feed's anchor list (the start of the feed's nav graph): a grid of anchor cards that asks
 * FeedParentFragment for the next page when scrolled to its end.
 */
class FeedFragment : Fragment(R.layout.fragment_feed), FeedListFragment {
    private val adapter: FeedReviewDataAdapter by lazy { FeedReviewDataAdapter(context) }
    private var stateLayout: StateLayout? = null
    /**
     * Starts as true, so no scroll can ask for a page before the first result or error arrives.
     */
    private var loading = true
    private var hasMore = true

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        stateLayout = view.findViewById(R.id.state_layout)
        val layoutManager = GridLayoutManager(context, 2)
        val recyclerView = view.findViewById<RecyclerView>(R.id.rv_feed)!!
        recyclerView.layoutManager = layoutManager
        recyclerView.adapter = adapter
        recyclerView.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                // For example, with 20 items the next page is requested once position 19 is
                // visible. loading is set before the request so that later scroll events don't
                // repeat it.
                if (!loading && hasMore && adapter.itemCount > 0 &&
                    layoutManager.findLastVisibleItemPosition() >= adapter.itemCount - 1
                ) {
                    loading = true
                    requestData(false, false)
                }
            }
        })
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Cleared so that results arriving later, which only touch stateLayout through safe calls,
        // leave the destroyed view alone.
        stateLayout = null
    }

    override fun onFeedData(page: Int, isRecommend: Boolean, data: List<AnchorBean>?) {
        loading = false
        // An empty or null page stops paging until onRequestRefreshAnim resets hasMore.
        hasMore = !data.isNullOrEmpty()
        if (page == 1) {
            adapter.clear()
        }
        adapter.addAll(data)
        if (adapter.itemCount > 0) {
            stateLayout?.showContent()
        } else {
            stateLayout?.showEmpty()
            // With nothing to show, the refresh text is wired to a full manual reload.
            onRetry()
        }
    }

    override fun onFeedDataNetError(page: Int) {
        loading = false
        // If items are already showing, the error is silent. loading is still cleared so the next
        // scroll tries again.
        if (adapter.itemCount == 0) {
            stateLayout?.showError()
            onRetry()
        }
    }

    override fun onRequestRefreshAnim() {
        loading = true
        hasMore = true
        adapter.clear()
    }

    private fun onRetry() {
        // Both the empty case and the error case attach the listener to the refresh text inside
        // noContentView. A tap requests a manual refresh and shows the content state at once.
        stateLayout?.noContentView?.findViewById<TextView>(R.id.tv_refresh)?.setOnClickListener {
            loading = true
            requestData(true, true)
            stateLayout?.showContent()
        }
    }

    private fun requestData(isRefresh: Boolean, isManual: Boolean) {
        (parentFragment?.parentFragment as? FeedParentFragment)?.requestData(isRefresh, isManual)
    }
}

/*
 * Shows a list of anchors as a swipeable card stack and loads more of them through a
 * FeedParentFragment two fragment levels up. Pages of anchors arrive through the FeedListFragment
 * callbacks and are appended to the adapter. The state layout then shows content, the empty view
 * or the error view, depending on how many cards are still unswiped. Drag and swipe callbacks from
 * the card stack manager fade the like and pass marks on the cards, and each card that leaves the
 * stack can trigger the next page request. initViewBinding must run before initView, since both
 * the manager setup and the data callbacks use viewBinding.
 */
package com.cb.homeui

import analytics.Analytics

import android.os.Bundle
import android.view.View
import android.view.animation.AccelerateInterpolator
import android.widget.ImageView
import android.widget.TextView

import androidx.viewbinding.ViewBinding

import cardstack.CardStackListener

import com.cb.base.framework.BaseFragment2
import com.cb.base.framework.BaseNoUIPresenter
import com.cb.homeui.adapter.FeedReviewDataAdapter
import com.cb.homeui.databinding.FragmentFeedReviewBinding
import com.net.httpworker.entity.anchor.AnchorBean
import com.ui.view.cardstack.CardStackLayoutManager
import com.ui.view.cardstack.Direction
import com.ui.view.cardstack.StackFrom
import com.ui.view.cardstack.SwipeableMethod

import event.CodeEvent

import org.greenrobot.eventbus.Subscribe

import feed.FeedListFragment

import org.greenrobot.eventbus.ThreadMode

/**
 * Description : 主播列表
 */
class FeedReviewFragment : BaseFragment2<BaseNoUIPresenter, ViewBinding>(),
    FeedListFragment, CardStackListener {

    private lateinit var viewBinding: FragmentFeedReviewBinding

    /**
     * Created on first use in initView, with this fragment as the CardStackListener, so the drag
     * and swipe callbacks below come back here.
     */
    private val manager: CardStackLayoutManager by lazy {
        CardStackLayoutManager(
            context, this
        )
    }
    private val adapter: FeedReviewDataAdapter by lazy {
        FeedReviewDataAdapter(
            context
        )
    }

    override val layoutResId: Int get() {
        return R.layout.fragment_feed_review
    }

    override fun initData() {

    }

    override fun createPresenter(): BaseNoUIPresenter? {
        return null
    }

    override fun initView(savedInstanceState: Bundle?) {
        // The event bus must be enabled for onReceiveCodeEvent to be called.
        setNeedEventBus(true)
        // init
        manager.setStackFrom(StackFrom.Top)
        // Three cards are visible, and the same number is the threshold in onCardDisappeared for
        // requesting the next page.
        manager.setVisibleCount(3)
        manager.setTranslationInterval(10.0f)
        manager.setScaleInterval(0.95f)
        manager.setSwipeThreshold(0.3f)
        manager.setMaxDegree(90.0f)
        // Only horizontal swipes are allowed: onCardDragging treats left as pass and right as
        // like.
        manager.setDirections(arrayListOf(Direction.Left, Direction.Right))
        manager.setCanScrollHorizontal(true)
        manager.setCanScrollVertical(false)
        manager.setSwipeableMethod(SwipeableMethod.AutomaticAndManual)
        manager.setOverlayInterpolator(AccelerateInterpolator())
        viewBinding.cardStackView.layoutManager = manager
        viewBinding.cardStackView.adapter = adapter
    }

    override fun initViewBinding(view: View?) {
        // Throws if the view is null.
        viewBinding = FragmentFeedReviewBinding.bind(view!!)
    }

    override fun onFeedData(page: Int, isRecommend: Boolean, data: List<AnchorBean>?) {
        // New pages are appended, not swapped in; the list is emptied only in
        // onRequestRefreshAnim, onEmptyView and onNetError.
        adapter.addAll(data)
        if (isRecommend) {
            // 当推荐空例，显示没有关注主播的提示
            viewBinding.noUserTv.visibility = View.VISIBLE
            // The hint hides itself again after 3000 ms.
            viewBinding.noUserTv.postDelayed({
                viewBinding.noUserTv.visibility = View.GONE
            }, 3000)
        } else {
            viewBinding.noUserTv.visibility = View.GONE
        }
        // Counts only the unswiped cards: with 20 items and top position 20, the result is 0 and
        // the empty view is shown.
        if (realCount() > 0) {
            viewBinding.stateLayout.showContent()
        } else {
            onEmptyView()
        }
    }

    override fun onFeedDataNetError(page: Int) {
        // A failed load keeps the stack while cards are left; the error view appears once every
        // card was swiped away.
        if (realCount() > 0) {
            viewBinding.stateLayout.showContent()
        } else {
            onNetError()
        }
    }

    override fun onRequestRefreshAnim() {
        adapter.clear()
    }

    private fun realCount(): Int {
        // Unswiped cards: for example, 10 items with top position 7 gives 3.
        return adapter.itemCount - manager.topPosition
    }

    /**
     * If either ancestor is missing or is not a FeedParentFragment, the call does nothing;
     * isManual is false unless a retry button asks for it.
     */
    private fun requestData(isRefresh: Boolean, isManual: Boolean = false) {
        (parentFragment?.parentFragment as? FeedParentFragment)?.requestData(
            isRefresh,
            isManual
        )
    }

    override fun onCardDragging(direction: Direction?, ratio: Float) {
        val likeImg = manager.topView?.findViewById<ImageView>(R.id.like_img)
        val passImg = manager.topView?.findViewById<ImageView>(R.id.pass_img)
        // The mark's alpha is twice the drag ratio, so a ratio of 0.25 gives 0.5, and the mark for
        // the other direction is hidden.
        if (direction == Direction.Left) {
            likeImg?.alpha = 0f
            passImg?.alpha = 2f * ratio
        } else if (direction == Direction.Right) {
            passImg?.alpha = 0f
            likeImg?.alpha = 2f * ratio
        } else {
            likeImg?.alpha = 0f
            passImg?.alpha = 0f
        }
    }

    override fun onCardSwiped(direction: Direction?) {
    }

    override fun onCardRewound() {
    }

    override fun onCardCanceled() {
        // A swipe that snaps back clears both marks on the top card.
        val likeImg = manager.topView?.findViewById<ImageView>(R.id.like_img)
        val passImg = manager.topView?.findViewById<ImageView>(R.id.pass_img)
        likeImg?.alpha = 0f
        passImg?.alpha = 0f
    }

    override fun onCardAppeared(view: View?, position: Int) {
        // Each card that comes to the top starts with neither mark showing.
        val likeImg = view?.findViewById<ImageView>(R.id.like_img)
        val passImg = view?.findViewById<ImageView>(R.id.pass_img)
        likeImg?.alpha = 0f
        passImg?.alpha = 0f
    }

    override fun onCardDisappeared(view: View?, position: Int) {
        val likeImg = view?.findViewById<ImageView>(R.id.like_img)
        val passImg = view?.findViewById<ImageView>(R.id.pass_img)
        likeImg?.alpha = 0f
        passImg?.alpha = 0f
        // For example, 10 items with top position 7 leaves 3, so a non-refresh request goes out;
        // this happens again on every later disappearance while three or fewer cards remain.
        if (realCount() <= 3) {
            requestData(false)
        }
    }

    private fun onEmptyView() {
        // The retry button refreshes as a manual request and shows content at once, without
        // waiting for the response.
        adapter.clear()
        viewBinding.stateLayout.showEmpty()
        viewBinding.stateLayout.noContentView?.findViewById<TextView>(R.id.tv_refresh)?.setOnClickListener {
            requestData(true, true)
            viewBinding.stateLayout.showContent()
        }
    }

    private fun onNetError() {
        // The retry button is looked up through noContentView here as well, and runs the companion
        // helper.
        adapter.clear()
        viewBinding.stateLayout.showError()
        viewBinding.stateLayout.noContentView?.findViewById<TextView>(R.id.tv_refresh)
            ?.setOnClickListener { onNetErrorRetryClick(this, it) }
    }

    /**
     * 收到 9015 事件时刷新列表
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onReceiveCodeEvent(event: CodeEvent?) {
        if (event == null) return
        if (event.code == 9015) {
            // Sends a non-manual refresh request.
            requestData(true)
        }
    }

    override fun onResume() {
        super.onResume()
        Analytics.logEvent("anchor_list_page")
    }

    override fun onPause() {
        super.onPause()
        // Reports leaving the page together with stayDuration.
        Analytics.logEvent("left_anchor_list_page", LinkedHashMap<String, Any>().apply {
            put("stay_duration", stayDuration)
        })
    }

    companion object {
        @JvmStatic
        fun onNetErrorRetryClick(fragment: FeedReviewFragment, v: View) {
            fragment.requestData(true, true)
            fragment.viewBinding.stateLayout.showContent()
        }
    }
}

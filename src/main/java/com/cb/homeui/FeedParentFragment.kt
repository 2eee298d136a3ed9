/*
 * Runs the anchor feed screen: a horizontal country strip, a country filter popup, and rank and
 * daily-box buttons sit above a navigation host whose first child fragment shows the list. The
 * presenter answers through the FeedView callbacks. onLanguageList picks the starting country_code
 * and starts the first load through requestData, which passes the page counter and country code to
 * getAnchorList. Results and network errors go to that child only when it is an added
 * FeedListFragment. Hosts are sent to a review destination and do not see the rank and box
 * controls.
 */
package com.cb.homeui

import android.content.Intent
import android.os.Bundle
import android.util.Log
import android.view.View
import android.view.ViewGroup
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.navigation.fragment.NavHostFragment
import androidx.recyclerview.widget.LinearLayoutManager
import com.alibaba.android.arouter.facade.annotation.Route
import com.cb.base.framework.BaseFragment2
import com.cb.home.presenter.FeedPresenter
import com.cb.homeui.adapter.CountryAdapter
import com.cb.homeui.databinding.FragmentFeedParentBinding
import com.cb.homeui.dialog.CountryFilterPopupA
import com.cb.router.provider.AccountServiceProvider
import com.cb.router.provider.SignServiceProvider
import com.cb.router.provider.StoreServiceProvider
import com.cb.router.service.sign.IDayBoxCallback
import com.cb.router.service.ugc.AlbumTipBtnCallback
import com.gyf.immersionbar.ImmersionBar
import com.library.common.ext.hide
import com.net.httpworker.entity.CountryBean
import com.net.httpworker.entity.HomeLabel
import com.net.httpworker.entity.SayHiData
import com.net.httpworker.entity.anchor.AnchorBean
import ja.ActivityController
import ja.ActivityControllerManager
import s2.FeedView
import feed.FeedListFragment
import ua.PreferenceCache
import user.UserSession
import analytics.Analytics
import stats.StatsReporter

/**
 * ARouter looks up this fragment by this path.
 */
@Route(path = "/feed/fragment")
class FeedParentFragment : BaseFragment2<FeedPresenter, FeedView>(), FeedView {
    override fun createPresenter(): FeedPresenter? {
        return initPresenter(FeedPresenter::class.java)
    }

    private var popup: CountryFilterPopupA? = null
    /**
     * Starts as "ALL" until onLanguageList or a user selection replaces it; it is sent with every
     * list request and every enter/leave event.
     */
    private var country_code: String? = "ALL"
    /**
     * One-based page counter. Only requestData changes it, and its current value goes to the list
     * fragment with each result or error.
     */
    private var page: Int = 1

    private var countryAdapter: CountryAdapter? = null

    /**
     * Resolved on first access, so it must not be read before initViewBinding assigns viewBinding.
     */
    private val navHostFragment: NavHostFragment by lazy {
        viewBinding.fragmentContainerView.getFragment()
    }

    /**
     * Assigned in initViewBinding; any read before that throws
     * UninitializedPropertyAccessException.
     */
    lateinit var viewBinding: FragmentFeedParentBinding

    override val layoutResId: Int
        get() = R.layout.fragment_feed_parent

    /**
     * For hosts, hides the app bar and moves the nav host from its start destination to the review
     * fragment. Other users stay on the default destination.
     */
    override fun initData() {
        if (UserSession.getInstance().isHost) {
            viewBinding.appBarLayout.hide()
            NavHostFragment.findNavController(navHostFragment)
                .navigate(R.id.action_feedFragment_to_feedReviewFragment)
        }
        Log.i("FeedParentFragment", "navHostFragment:$navHostFragment")
    }

    override fun initViewBinding(view: View?) {
        // The non-null assertion throws if the base class passes a null view.
        viewBinding = FragmentFeedParentBinding.bind(view!!)
    }

    override fun initView(savedInstanceState: Bundle?) {
        // 获取状态栏高度
        val statusBarHeight: Int = ImmersionBar.getStatusBarHeight(this)
        // Pushes the coordinator layout down by the status bar height. The cast gives null only
        // when there are no layout params, and any other params type throws.
        val layoutParams = viewBinding.coordinatorLayout.layoutParams as ConstraintLayout.LayoutParams?
        layoutParams?.topMargin = statusBarHeight
        val layoutManager = LinearLayoutManager(context)
        layoutManager.orientation = LinearLayoutManager.HORIZONTAL
        viewBinding.countryRecyclerview.layoutManager = layoutManager
        countryAdapter = CountryAdapter(context)
        viewBinding.countryRecyclerview.adapter = countryAdapter
        viewBinding.rankBtn.setOnClickListener { onRankClick(this, it) }
        viewBinding.dayBoxBtn.setOnClickListener { onDayBoxBtnClick(this, it) }
        viewBinding.dayBoxStatusTv.setOnClickListener { onDayBoxStatusClick(this, it) }
        viewBinding.ivFilter.setOnClickListener { onFilterClick(this, it) }

        countryAdapter?.let {
            // Tapping a country sets the code, logs an enter event and asks for page 1 as a manual
            // refresh. It then starts the refresh animation on the nav host's first child, and
            // fragments[0] throws if the host has no child.
            it.setOnItemClickListener { position: Int, item: CountryBean? ->
                item?.let {
                    country_code = item.code
                    trackEnterEvent(country_code)
                    // requestData only posts its work, so the refresh animation below starts
                    // before the request is sent.
                    requestData(true, true)
                    // reqeust data
                    val fragment =
                        navHostFragment.childFragmentManager.fragments[0]
                    if (fragment is FeedListFragment) {
                        fragment.onRequestRefreshAnim()
                    }
                }
            }
        }
    }

    /**
     * Visibility depends only on the session's host flag. INVISIBLE keeps the buttons' layout
     * space, so the bar does not shift.
     */
    override fun onMyRole(role: Int) {
        //主播端不能显示
        if (UserSession.getInstance().isHost) {
            viewBinding.rankBtn.visibility = View.INVISIBLE
            viewBinding.dayBoxBtn.visibility = View.INVISIBLE
            viewBinding.dayBoxStatusTv.visibility = View.INVISIBLE
        } else {
            viewBinding.rankBtn.visibility = View.VISIBLE
            viewBinding.dayBoxBtn.visibility = View.VISIBLE
            viewBinding.dayBoxStatusTv.visibility = View.VISIBLE
        }
    }

    override fun onSayHi(data: SayHiData?, isNew: Boolean) {
        // The stats event is reported only while the fragment is attached to an activity.
        activity?.let {
            StatsReporter.report(null, "8603")
        }
    }

    /**
     * With a non-empty list, the code becomes the saved user_country_code if some entry has it,
     * otherwise the first entry's code. For example, with codes [US, IN], a saved "IN" gives "IN"
     * and a saved "" gives "US". An empty or null list keeps the current code, initially "ALL".
     * Either way a non-manual page-1 load follows.
     */
    override fun onLanguageList(languages: MutableList<CountryBean>?, newLanguages: MutableList<CountryBean>?) {
        if (!newLanguages.isNullOrEmpty()) {
            countryAdapter?.addAll(newLanguages)
            countryAdapter?.selectUserCountry()
            val user_country_code = UserSession.getInstance().prefs.getString("user_country_code", "")
            val defLang = newLanguages.filter {
                it.code == user_country_code
            }
            country_code =
                if (defLang.isNullOrEmpty()) {
                    newLanguages[0].code
                } else {
                    user_country_code
                }
            requestData(true, false)
            // The popup is only created when a context exists. While it is null, onFilterClick
            // does nothing.
            popup = context?.let { CountryFilterPopupA() }
            popup?.setData(newLanguages)
            return
        }
        requestData(true, false)
    }

    /**
     * Forwards the list with the current page value. fragments[0] throws if the nav host has no
     * child.
     */
    override fun onAnchorList(isManual: Boolean, list: MutableList<AnchorBean>?, isRecommend: Boolean) {
        //listFragment
        val fragment = navHostFragment.childFragmentManager.fragments[0]
        if (fragment != null && fragment.isAdded) {
            if (fragment is FeedListFragment) {
                fragment.onFeedData(page, isRecommend, list)
            }

        }
    }

    override fun onLabelList(labels: MutableList<HomeLabel>?) {
    }

    /**
     * Same routing as onAnchorList, so the list fragment learns which page failed.
     */
    override fun onAnchorNetError() {
        val fragment = navHostFragment.childFragmentManager.fragments[0]
        if (fragment != null && fragment.isAdded) {
            if (fragment is FeedListFragment) {
                fragment.onFeedDataNetError(page)
            }

        }
    }

    override fun onLikeResult(userId: String?, like: Boolean, likeNum: Int) {

    }

    /**
     * When the box can be opened, the label shows the receive string and the animation plays.
     * Otherwise the label shows the time text and the animation stops on its first frame.
     */
    override fun onDayBoxConfig(openBox: Boolean, time: String?) {
        viewBinding.dayBoxStatusTv.text = if (openBox) context?.getString(R.string.receive) else time
        if (openBox) {
            viewBinding.dayBoxBtn.playAnimation()
        } else {
            viewBinding.dayBoxBtn.pauseAnimation();
            viewBinding.dayBoxBtn.frame = viewBinding.dayBoxBtn.minFrame.toInt();
        }
        //首次进入弹窗
        if (!PreferenceCache.instance.storage.getBoolean("day_box_show", false)
            && !UserSession.getInstance().isHost()
        ) {
            // The flag is written before the dialog is shown, so the automatic popup appears only
            // once for that storage, even if showing fails.
            PreferenceCache.instance.storage.putBoolean("day_box_show", true)
            showDayBoxDialog()
        }
    }

    /**
     * leftSecond <= 0 tells the dialog the box is ready. If the presenter or its left seconds are
     * null, the config is refreshed instead of showing a dialog.
     */
    private fun showDayBoxDialog() {
        val leftSecond = presenter?.getLeftSeconds()
        val totalSecond = presenter?.getTotalSeconds()
        leftSecond?.let {
            SignServiceProvider.showDayBoxDialog(
                activity?.window?.decorView as ViewGroup?,
                leftSecond <= 0,
                leftSecond,
                totalSecond, presenter?.turntableConfig,
                object : IDayBoxCallback {
                    override fun onRefreshDayBoxConfig() {
                        // After refreshing, removes the activity's controller from the manager,
                        // keyed by its class simple name, and detaches it from its lifecycle. The
                        // cast throws if the activity is not an ActivityController.
                        presenter?.refreshDayBoxConfig()
                        // Unregister this activity's controller
                        val manager = ActivityControllerManager.getInstance()
                        val controller = requireActivity() as ActivityController
                        val reference =
                            manager.controllers.remove(controller.controllerClass.simpleName)
                        reference?.get()?.let { impl ->
                            impl.controllerLifecycle?.removeObserver(impl)
                        }
                    }
                }
            )
        } ?: run {
            presenter?.refreshDayBoxConfig()
        }
    }

    /**
     * A null code is logged as an empty list name.
     */
    private fun trackEnterEvent(code: String?) {
        Analytics.logEvent("anchor_list_page", mutableMapOf<String, Any>().apply {
            put("list_name", code.orEmpty())
        })
    }

    /**
     * Paired with trackEnterEvent through onPause and onResume, so each visible stretch is logged
     * as one enter and one leave.
     */
    private fun trackLeaveEvent(code: String?) {
        Analytics.logEvent("left_anchor_list_page", mutableMapOf<String, Any>().apply {
            put("stay_duration", stayDuration)
            put("list_name", code.orEmpty())
        })
    }

    /**
     * Posted to the root view's queue, so the page is computed when the runnable runs. For
     * example, page 3 becomes 4 when loading more and resets to 1 on refresh.
     */
    fun requestData(isRefresh: Boolean, isManual: Boolean) {
        viewBinding.root.post {
            page = if (isRefresh) 1 else page + 1
            presenter?.getAnchorList(page, country_code, isManual, 0)
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // The day-box dialog hangs on the activity's decor view, which outlives this fragment's
        // view, so it must be dismissed here.
        popup?.dismissDialog()
        StoreServiceProvider.delete()
        SignServiceProvider.dismissDayBoxDialog()
    }

    override fun onPause() {
        super.onPause()
        trackLeaveEvent(country_code)
    }

    override fun onResume() {
        // Each resume logs an enter event and reloads the box state, so the countdown label is
        // current after returning.
        super.onResume()
        trackEnterEvent(country_code)
        presenter?.refreshDayBoxConfig()
    }

    /**
     * Cancelling finishes the host activity. Confirming calls the presenter's doOnResume.
     */
    fun onAblumTips() {
        AccountServiceProvider.showAlbumTipDialog(requireContext(), object : AlbumTipBtnCallback {
            override fun onCancel(view: View) {
                activity?.finish()
            }

            override fun onConfirm(view: View) {
                presenter?.doOnResume()
            }
        })
    }

    /**
     * Static click handlers take the fragment explicitly. Because they sit in the companion,
     * with(fragment) can reach its private members.
     */
    companion object {
        @JvmStatic
        fun onRankClick(fragment: FeedParentFragment, v: View) {
            with(fragment) {
                startActivity(Intent(v.context, RankActivity::class.java))
                Analytics.thinkingAnalytics?.track("click_rang", null)
                Analytics.firebaseAnalytics?.logEvent("click_rang", null)
            }
        }

        @JvmStatic
        fun onDayBoxBtnClick(fragment: FeedParentFragment, v: View) {
            with(fragment) {
                // Clicks are logged before the host check, so hosts' clicks are still counted.
                Analytics.thinkingAnalytics?.track("click_daily_box", null)
                Analytics.firebaseAnalytics?.logEvent("click_daily_box", null)
                if (UserSession.getInstance().isHost()) {
                    return
                }
                showDayBoxDialog()
            }
        }

        @JvmStatic
        fun onDayBoxStatusClick(fragment: FeedParentFragment, v: View) {
            with(fragment) {
                Analytics.thinkingAnalytics?.track("click_daily_box", null)
                Analytics.firebaseAnalytics?.logEvent("click_daily_box", null)
                if (UserSession.getInstance().isHost()) {
                    return
                }
                showDayBoxDialog()
            }
        }

        /**
         * Does nothing until onLanguageList has built the popup. A selection updates the strip's
         * highlight and the code, reloads page 1 as manual, closes the popup and starts the
         * child's refresh animation.
         */
        @JvmStatic
        fun onFilterClick(fragment: FeedParentFragment, v: View) {
            with(fragment) {
                popup?.let {
                    it.showLangagePopup(country_code, viewBinding.ivFilter,
                        object : CountryFilterPopupA.OnCountrySelectListener {
                            override fun onCountrySelected(country: CountryBean) {
                                countryAdapter?.updateSelectIndex(country.code)
                                country_code = country.code
                                trackEnterEvent(country_code)
                                requestData(true, true)
                                // reqeust data
                                popup?.dismissDialog()
                                val fragment =
                                    navHostFragment.childFragmentManager.fragments[0]
                                if (fragment is FeedListFragment) {
                                    fragment.onRequestRefreshAnim()
                                }
                            }
                        })
                }
            }
        }
    }
}

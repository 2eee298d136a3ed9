/*
 * Shows two ranking lists, charm and fortune, as pages of a ViewPager2 with a title indicator
 * above them. initViewBinding stores the nullable binding. initView moves the title bar below the
 * status bar and registers a page callback that swaps the top background image. initData builds
 * the indicator navigator and links it to the pager, creates one RankFragment per rank type, and
 * preloads the fortune background. Most binding accesses are skipped when the binding is null, but
 * the viewPager!! in initData and the layout-params cast in initView throw, so both need a bound
 * view.
 */
package com.cb.homeui

import analytics.Analytics

import android.content.Context
import android.os.Bundle
import android.view.View

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.viewpager2.widget.ViewPager2

import androidx.viewbinding.ViewBinding

import com.bumptech.glide.Glide
import com.cb.base.adapter.FragmentPagerAdapter
import com.cb.base.basics.BaseActivity
import com.cb.base.framework.BaseNoUIPresenter
import com.cb.homeui.databinding.ActivityRankBinding
import com.gyf.immersionbar.ImmersionBar

import indicator.MagicIndicatorPageCallback

import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView

import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.indicators.LinePagerIndicator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.SimplePagerTitleView

import sa.ServiceUtils

import util.dp as dp2px
import util.getStatusBarHeight

/**
 * Description : 主播榜单
 */
class RankActivity : BaseActivity<BaseNoUIPresenter, ViewBinding>() {

    companion object {
        /**
         * Rank types passed to RankFragment; their order in initData matches the titles and page
         * positions 0 and 1.
         */
        const val CHARM = 1
        const val FORTUNE = 2

        @JvmStatic
        fun onBackClick(activity: RankActivity, v: View) {
            activity.finish()
        }
    }

    private var viewBinding: ActivityRankBinding? = null

    override fun getLayoutResId(): Int {
        return R.layout.activity_rank
    }

    override fun initData() {
        // The order must match fragmentList, since tab index i selects page i.
        val titles = arrayOf(
            getString(R.string.charm_list),
            getString(R.string.fortune_list)
        )
        val commonNavigator = getNavigator(this, titles)
        commonNavigator.isAdjustMode = true
        viewBinding?.magicIndicator?.navigator = commonNavigator
        // The callback receives the indicator, so pager movement reaches the tabs; tab clicks go
        // the other way in getTitleView.
        viewBinding?.viewPager!!.registerOnPageChangeCallback(
            MagicIndicatorPageCallback(viewBinding?.magicIndicator)
        )

        val fragmentList = mutableListOf(
            getRankFragment(CHARM),
            getRankFragment(FORTUNE)
        )
        val adapter = FragmentPagerAdapter(this, fragmentList.toList())
        // With two pages the limit is 2, so neither fragment is dropped when the other page is
        // shown.
        viewBinding?.viewPager?.offscreenPageLimit = fragmentList.size
        viewBinding?.viewPager?.adapter = adapter

        //预加载
        try {
            // Loads the fortune background ahead of time, so page 1 can draw it through Glide when
            // it is selected; failures are only logged.
            Glide.with(this).load(R.drawable.bg_rank_fortune).preload()
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    override fun setImmersionStatusBar() {
        ImmersionBar.with(this)
            .statusBarDarkFont(ServiceUtils.isDarkFont())
            .keyboardEnable(true)
            .init()
    }

    override fun initView(savedInstanceState: Bundle?) {
        (viewBinding?.titleBarLayout?.layoutParams as ConstraintLayout.LayoutParams).topMargin =
            getStatusBarHeight(this)
        // Delegates to the companion helper, which finishes this activity.
        viewBinding?.backBtn?.setOnClickListener { onBackClick(this, it) }

        viewBinding?.viewPager?.registerOnPageChangeCallback(object :
            ViewPager2.OnPageChangeCallback() {
            override fun onPageSelected(position: Int) {
                // Position 0 is charm and 1 is fortune; any other position leaves the image
                // unchanged.
                if (position == 0) {
                    val bgTopImg = viewBinding?.bgTopImg
                    if (bgTopImg != null) {
                        try {
                            // The same drawable is the placeholder, and dontAnimate skips the
                            // transition, so the image does not flash while swapping.
                            Glide.with(this@RankActivity).load(R.drawable.bg_rank_charm)
                                .placeholder(R.drawable.bg_rank_charm).dontAnimate().into(bgTopImg)
                        } catch (e: Exception) {
                            e.printStackTrace()
                        }
                    }
                } else if (position == 1) {
                    val bgTopImg = viewBinding?.bgTopImg
                    if (bgTopImg != null) {
                        try {
                            Glide.with(this@RankActivity).load(R.drawable.bg_rank_fortune)
                                .placeholder(R.drawable.bg_rank_fortune).dontAnimate().into(bgTopImg)
                        } catch (e: Exception) {
                            e.printStackTrace()
                        }
                    }
                }
            }
        })
    }

    override fun initViewBinding(view: View?) {
        // A null view leaves the binding null, which the safe calls elsewhere tolerate.
        viewBinding = view?.let { ActivityRankBinding.bind(it) }
    }

    private fun getNavigator(context: Context?, titles: Array<String>): CommonNavigator {
        val commonNavigator = CommonNavigator(context)
        val adapter: CommonNavigatorAdapter = object : CommonNavigatorAdapter() {
            override fun getCount(): Int {
                return titles.size
            }

            override fun getIndicator(context: Context): LinePagerIndicator {
                val indicator = LinePagerIndicator(context)
                indicator.mode = 2
                // Line size, corner radius and offset are given in dp and converted to pixels by
                // dp2px.
                indicator.lineWidth = dp2px(context, 16.0f).toFloat()
                indicator.lineHeight = dp2px(context, 4.0f).toFloat()
                indicator.roundRadius = dp2px(context, 2.0f).toFloat()
                indicator.setColors(ContextCompat.getColor(context, R.color.white))
                indicator.yOffset = dp2px(context, 6.0f).toFloat()
                return indicator
            }

            override fun getTitleView(context: Context, index: Int): IPagerTitleView {
                val simplePagerTitleView = SimplePagerTitleView(context)
                // Selected titles are white and the others use color_30_white.
                simplePagerTitleView.selectedColor = ContextCompat.getColor(context, R.color.white)
                simplePagerTitleView.normalColor =
                    ContextCompat.getColor(context, R.color.color_30_white)
                simplePagerTitleView.textSize = 18f
                simplePagerTitleView.text = titles[index]
                // A tap on a title jumps the pager to the page with the same index.
                simplePagerTitleView.setOnClickListener { viewBinding?.viewPager?.currentItem = index }
                return simplePagerTitleView
            }
        }
        commonNavigator.adapter = adapter
        return commonNavigator
    }

    private fun getRankFragment(type: Int): RankFragment {
        val rankFragment = RankFragment()
        val bundle = Bundle()
        // The type is passed under the key "rank_type".
        bundle.putInt("rank_type", type)
        rankFragment.arguments = bundle
        return rankFragment
    }

    override fun onResume() {
        super.onResume()
        // Logs a page view on every resume, including returns from other screens.
        Analytics.logEvent("rank_page")
    }
}

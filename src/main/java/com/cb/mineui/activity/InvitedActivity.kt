/*
 * Holds the invited-list screen's view binding and paging state. BaseActivity supplies the
 * presenter, and the binding is made from the view the base class passes in. Both static handlers
 * close the activity.
 */
package com.cb.mineui.activity

import android.os.Bundle
import android.view.View
import com.cb.base.basics.BaseActivity
import com.cb.mine.InvitedPresenter
import com.cb.mineui.R
import com.cb.mineui.databinding.ActivityInvitedBinding

/** The anchors the user invited, in tabs by type. */
class InvitedActivity : BaseActivity<InvitedPresenter, Any>() {
    lateinit var binding: ActivityInvitedBinding
    var currentType = 2
    var isLoadMore = false
    var page = 1
    val pageSize = 20

    override fun getLayoutResId(): Int = R.layout.activity_invited

    override fun initViewBinding(view: View?) {
        // The !! turns a null view into an exception here. bind also throws when the layout lacks
        // the tab indicator.
        binding = ActivityInvitedBinding.bind(view!!)
    }

    override fun createPresenter(): InvitedPresenter? = initPresenter(InvitedPresenter::class.java)

    override fun initView(savedInstanceState: Bundle?) {
    }

    override fun initData() {
    }

    companion object {
        @JvmStatic
        fun onViewClick(activity: InvitedActivity, v: View) {
            activity.finish()
        }

        @JvmStatic
        fun onInvitedClick(activity: InvitedActivity, v: View) {
            activity.finish()
        }
    }
}

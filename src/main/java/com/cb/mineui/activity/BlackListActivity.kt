/*
 * Shows the block list. BaseActivity creates the presenter, the list adapter is given that
 * presenter too, and every list the presenter posts replaces the whole content of the list.
 */
package com.cb.mineui.activity

import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.cb.base.basics.BaseActivity
import com.cb.mine.ugc.BlackListPresenter
import com.cb.mineui.R
import com.cb.mineui.adapter.BlackListAdapter
import ui.click.ChatClickListener

/** The users the signed-in user blocked, each with a remove button. */
class BlackListActivity : BaseActivity<BlackListPresenter, Any>() {

    override fun getLayoutResId(): Int = R.layout.activity_black_list

    override fun createPresenter(): BlackListPresenter? = initPresenter(BlackListPresenter::class.java)

    override fun initView(savedInstanceState: Bundle?) {
        findViewById<View>(R.id.iv_black_list_back)?.setOnClickListener(ChatClickListener(this, 9))
    }

    override fun initData() {
        val adapter = BlackListAdapter(this, presenter)
        findViewById<RecyclerView>(R.id.rv_black_list)?.apply {
            layoutManager = LinearLayoutManager(this@BlackListActivity)
            this.adapter = adapter
        }
        // Observing with the activity as owner stops updates once it is destroyed. Clearing first
        // makes each fetch replace the rows rather than append: for example, a fetch of 3 users
        // after one of 5 leaves 3 rows.
        presenter?.blackListLiveData?.observe(this) { list ->
            adapter.clear()
            adapter.addAll(list)
        }
    }

    companion object {
        @JvmStatic
        fun onViewClick(activity: BlackListActivity, v: View) {
            activity.finish()
        }
    }
}

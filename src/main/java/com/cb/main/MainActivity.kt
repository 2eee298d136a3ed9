/*
 * Looks up the four tab views in index order, so FEED through MINE index both the tabs and their
 * page tags. selectTab builds one fragment transaction that hides the other pages, shows the
 * chosen one or adds it under a tag made from its index, and marks only the chosen tab selected.
 * The feed tab calls it directly, and the companion functions call it for the other tabs. A
 * controller tied to this activity's lifecycle is registered by class name.
 */
package com.cb.main

import android.os.Bundle
import android.view.View
import android.widget.TextView
import androidx.fragment.app.Fragment
import app.listeners.ActivityClickListener
import app.listeners.ViewActionClickListener
import com.alibaba.android.arouter.launcher.ARouter
import com.cb.base.basics.BaseActivity
import com.cb.base.framework.BaseNoUIPresenter
import com.cb.chat.ui.MessageFragment
import com.cb.discover.DiscoverFragment
import com.library.common.dialogmanager.ActivityControllerImpl
import ja.ActivityController
import ja.ActivityControllerManager
import java.lang.ref.WeakReference
import ui.click.DialogClickListener

/**
 * The main screen: the feed, message, discover and mine tabs; the feed opens first.
 */
class MainActivity : BaseActivity<BaseNoUIPresenter, Any>(), ActivityController {

    private var tabs: List<TextView> = emptyList()

    override fun getLayoutResId(): Int = R.layout.activity_main

    override fun getControllerClass(): Class<*> = javaClass

    override fun initView(savedInstanceState: Bundle?) {
        // The order of these ids must match FEED, MESSAGE, DISCOVER and MINE, since those
        // constants index this list and the page tags.
        tabs = listOf(R.id.tab_feed, R.id.tab_message, R.id.tab_discover, R.id.tab_mine)
            .map { findViewById<TextView>(it)!! }
        tabs[FEED].setOnClickListener { selectTab(FEED) }
        tabs[MESSAGE].setOnClickListener(ActivityClickListener(this, 9))
        tabs[DISCOVER].setOnClickListener(DialogClickListener(this, 7))
        tabs[MINE].setOnClickListener(ViewActionClickListener(this, 9))

        val controller = ActivityControllerImpl(lifecycle)
        lifecycle.addObserver(controller)
        // Held weakly, so the manager's map does not keep the controller alive; the key is this
        // class's simple name, MainActivity.
        ActivityControllerManager.getInstance().controllers[controllerClass.simpleName] = WeakReference(controller)
    }

    override fun initData() {
        // Needs tabs from initView; with an empty list the loop adds nothing and only the commit
        // runs.
        selectTab(FEED)
    }

    /** Shows the tab's page, made on its first selection, and hides the others. */
    private fun selectTab(index: Int) {
        val manager = supportFragmentManager
        val transaction = manager.beginTransaction()
        for (i in tabs.indices) {
            val tag = "main_tab_$i"
            // Looking pages up by tag finds those the fragment manager still holds, including ones
            // it restored after recreation.
            val page = manager.findFragmentByTag(tag)
            if (i != index) {
                page?.let { transaction.hide(it) }
            } else if (page != null) {
                transaction.show(page)
            } else {
                // A route that yields no fragment leaves the tab selected with no page added; the
                // next selection tries again.
                createPage(i)?.let { transaction.add(R.id.main_container, it, tag) }
            }
            tabs[i].isSelected = i == index
        }
        // Allowing state loss lets a tab switch after the state is saved go through instead of
        // throwing, though that change may be lost on restore.
        transaction.commitAllowingStateLoss()
    }

    private fun createPage(index: Int): Fragment? = when (index) {
        // The feed and mine pages come from ARouter paths; the nullable cast lets a null result
        // pass through to selectTab.
        FEED -> ARouter.getInstance().build("/feed/fragment").navigation(this) as Fragment?
        MESSAGE -> MessageFragment()
        DISCOVER -> DiscoverFragment()
        else -> ARouter.getInstance().build("/mine/review/fragment").navigation(this) as Fragment?
    }

    companion object {
        private const val FEED = 0
        private const val MESSAGE = 1
        private const val DISCOVER = 2
        private const val MINE = 3

        fun onMessageTabClick(activity: MainActivity, view: View) {
            activity.selectTab(MESSAGE)
        }

        fun onDiscoverTabClick(activity: MainActivity, view: View) {
            activity.selectTab(DISCOVER)
        }

        fun onMineTabClick(activity: MainActivity, view: View) {
            activity.selectTab(MINE)
        }
    }
}

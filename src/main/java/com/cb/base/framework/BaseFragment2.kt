package com.cb.base.framework

import android.os.Bundle
import android.os.SystemClock
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import org.greenrobot.eventbus.EventBus

/**
 * A page of [layoutResId] with an optional presenter [P] that calls back [V]. Once the view
 * exists: initViewBinding, createPresenter (then start), initView, the event bus if asked for
 * there, initData.
 */
abstract class BaseFragment2<P : BaseNoUIPresenter, V> : Fragment() {

    var presenter: P? = null
        private set

    private var needEventBus = false
    private var resumedAt = SystemClock.elapsedRealtime()

    abstract val layoutResId: Int

    abstract fun initView(savedInstanceState: Bundle?)

    abstract fun initData()

    open fun initViewBinding(view: View?) {
    }

    open fun createPresenter(): P? = null

    /** Set in initView to receive EventBus events while the view exists. */
    fun setNeedEventBus(needEventBus: Boolean) {
        this.needEventBus = needEventBus
    }

    /** Seconds since the page was last resumed. */
    val stayDuration: Long
        get() = (SystemClock.elapsedRealtime() - resumedAt) / 1000

    fun <T : BaseNoUIPresenter> initPresenter(cls: Class<T>): T {
        val presenter = cls.getDeclaredConstructor().newInstance()
        presenter.attach(viewLifecycleOwner.lifecycle, this)
        return presenter
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return inflater.inflate(layoutResId, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initViewBinding(view)
        presenter = createPresenter()
        presenter?.start()
        initView(savedInstanceState)
        if (needEventBus && !EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this)
        }
        initData()
    }

    override fun onResume() {
        super.onResume()
        resumedAt = SystemClock.elapsedRealtime()
    }

    override fun onDestroyView() {
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this)
        }
        presenter?.onDetach()
        presenter = null
        super.onDestroyView()
    }
}

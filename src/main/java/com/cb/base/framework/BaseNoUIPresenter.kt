package com.cb.base.framework

import androidx.lifecycle.Lifecycle

/**
 * A presenter with no view to call back. [lifecycle] is its owner's once the owner attached it
 * (BaseActivity/BaseFragment2.initPresenter); one made on its own keeps null.
 */
abstract class BaseNoUIPresenter {
    var lifecycle: Lifecycle? = null

    open fun attach(lifecycle: Lifecycle, view: Any) {
        this.lifecycle = lifecycle
    }

    /** Called once the owner has made the presenter. */
    abstract fun start()

    /** Called when the owner's view goes away. */
    abstract fun onDetach()
}

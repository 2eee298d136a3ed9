package com.cb.base.framework

import androidx.lifecycle.Lifecycle

/**
 * A presenter that calls back its owner's view contract [V] (the owner's second type argument).
 */
abstract class BasePresenter<V> : BaseNoUIPresenter() {
    var view: V? = null

    @Suppress("UNCHECKED_CAST")
    override fun attach(lifecycle: Lifecycle, view: Any) {
        super.attach(lifecycle, view)
        this.view = view as V
    }
}

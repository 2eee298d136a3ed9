package com.cb.http.model

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import com.cb.http.BaseResponse
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.schedulers.Schedulers
import observer.ResponseObserver

/**
 * Runs API calls off the main thread and answers on it. Requests still running when the given
 * lifecycle is destroyed are disposed.
 */
open class BaseModel(lifecycle: Lifecycle?) {
    val disposables = CompositeDisposable()

    init {
        lifecycle?.addObserver(LifecycleEventObserver { _, event ->
            if (event == Lifecycle.Event.ON_DESTROY) {
                disposables.clear()
            }
        })
    }

    /**
     * A null observable (an API method with a nullable return) sends nothing.
     */
    fun <T> execute(
        observable: Observable<out BaseResponse<T>>?,
        disposables: CompositeDisposable,
        observer: ResponseObserver<T>
    ) {
        observable ?: return
        observable.subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .doOnSubscribe { disposables.add(it) }
            .subscribe(observer)
    }
}

package com.cb.videocall

import android.util.Log
import androidx.lifecycle.MutableLiveData
import app.media.picker.ActivityStack
import app.task.CallMiniTask
import task.MiniCallDismissTask
import com.library.common.handler.ThreadPool

object CallMiniHelper {
    var isMinimized: Boolean = false
    /**
     * Created on first read; getShowSuspendView() triggers it, so every caller shares one
     * LiveData.
     */
    private val showSuspendView = lazy { MutableLiveData<Boolean>() }
    val callStatusData = lazy { MutableLiveData<Any>() }

    var pendingState = 0
    var lastCallState = 0

    fun getShowSuspendView() = showSuspendView.value

    //关闭最小化通话
    fun dismissMiniCall() {
        isMinimized = false
        // postValue, unlike the value setter used in the listeners below, may run off the main
        // thread.
        getShowSuspendView().postValue(false)
        CommonCallManager.Accessor.get().jumpToCallActivity()

        if (CommonCallManager.Accessor.get().getCallState() == 2) {
            ThreadPool.a(1500, MiniCallDismissTask())
        }
    }

    /**
     * Runs once, on first access to this object, so the foreground and call-state listeners exist
     * only after that.
     */
    init {
        ActivityStack.instance.addListener(object : ActivityStack.ForegroundListener {
            override fun onBecameForeground() {
                if ( isMinimized && !CommonCallManager.Accessor.get().isInCall()) {
                    getShowSuspendView().value = true
                }
                if (CommonCallManager.Accessor.get().getCallState() == 2 && !isMinimized) {
                    dismissMiniCall()
                }
            }

            override fun onBecameBackground() {
                if ( CommonCallManager.Accessor.get().isInCall()&& isMinimized ) {
                    getShowSuspendView().value = false
                }
            }
        })
        CommonCallManager.Accessor.get().addCallStateListener({ state ->
            Log.i("[ CallManager ] ", "onCallStateChange: $state -- $isMinimized",)
            ThreadPool.c(CallMiniTask(state))
        }, true)

    }


}

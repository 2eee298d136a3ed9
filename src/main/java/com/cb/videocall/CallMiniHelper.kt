/*
 * Tracks whether the call screen is minimized and drives a floating suspend view through LiveData,
 * reacting to app foreground and background changes and to call-state changes. The listeners are
 * registered in the object's init block, so they start only when the object is first accessed.
 * Call-state changes are not handled inline but posted to the thread pool as CallMiniTask.
 * dismissMiniCall clears the minimized flag, hides the view and reopens the call screen.
 */
package com.cb.videocall

import android.util.Log
import androidx.lifecycle.MutableLiveData
import app.media.picker.ActivityStack
import app.task.CallMiniTask
import task.MiniCallDismissTask
import com.library.common.handler.ThreadPool

object CallMiniHelper {
    @JvmField
    var isMinimized: Boolean = false
    /**
     * The lazy wrapper creates one LiveData on the first getShowSuspendView call and returns that
     * same instance afterwards.
     */
    private val showSuspendView = lazy { MutableLiveData<Boolean>() }
    @JvmField
    val callStatusData = lazy { MutableLiveData<Any>() }

    var pendingState = 0
    var lastCallState = 0

    fun getShowSuspendView() = showSuspendView.value

    //关闭最小化通话
    @JvmStatic
    fun dismissMiniCall() {
        isMinimized = false
        // postValue is used here, so this method can be called off the main thread.
        getShowSuspendView().postValue(false)
        CommonCallManager.get().jumpToCallActivity()

        // For callType 2, MiniCallDismissTask also runs 1500 ms after the call screen is reopened.
        if (CommonCallManager.get().callType == 2) {
            ThreadPool.runDelayed(1500, MiniCallDismissTask())
        }
    }

    init {
        ActivityStack.instance.addListener(object : ActivityStack.ForegroundListener {
            override fun onBecameForeground() {
                if ( isMinimized && !CommonCallManager.get().isInCall()) {
                    getShowSuspendView().value = true
                }
                // For callType 2, returning to the foreground while not minimized closes the mini
                // call and reopens the call screen.
                if (CommonCallManager.get().callType == 2 && !isMinimized) {
                    dismissMiniCall()
                }
            }

            override fun onBecameBackground() {
                if ( CommonCallManager.get().isInCall()&& isMinimized ) {
                    getShowSuspendView().value = false
                }
            }
        })
        CommonCallManager.get().addCallStateListener({ state ->
            Log.i("[ CallManager ] ", "onCallStateChange: $state -- $isMinimized",)
            ThreadPool.post(CallMiniTask(state))
        }, true)

    }


}

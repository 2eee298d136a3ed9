package com.cb.rtm.im.call

import com.cb.rtm.im.IMCore
import signaling.CallEventListener
import signaling.RtmCallManager

/**
 * Connects the RTM call invitations of the signed-in user to [listener].
 */
class RtmCallSignalManager(private val listener: CallEventListener) {

    /** Sets [listener] on the RTM call manager, once the user is signed in to RTM. */
    fun prepare() {
        getCallManager()?.setEventListener(listener)
    }

    companion object {
        @JvmStatic
        fun getCallManager(): RtmCallManager? = IMCore.client?.rtmCallManager
    }
}

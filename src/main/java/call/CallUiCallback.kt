/*
 * Declares what a call screen must provide so that a controller can drive it without depending on
 * the screen's class. This covers view setup keyed by user id, status and duration updates,
 * permission queries and toggling the controls. Two of the methods return Boolean, which lets the
 * controller ask the screen before acting instead of only instructing it.
 */
package call

import com.net.httpworker.entity.anchor.AnchorData

import message.FakeMessage

interface CallUiCallback {
    fun setupLocalView(userId: Int)
    fun setupRemoteView(userId: Int)
    fun networkBad(uid: Int)
    fun updateUserInfo(anchor: AnchorData?)
    fun isLoadUserInfo():Boolean
    fun updateCallDuration(duration: Long, freeCall: Boolean, freeLeftSecond: Int)
    fun connectWait(second: Long)
    fun askForCameraPermission(): Boolean
    fun callFinish(processCall: Boolean, isRealCall: Boolean)
    fun startCall()
    fun playFakeVideo(url: String?, voice: Boolean)
    fun receiveFakeMessage(message: FakeMessage?)
    fun aboutCallBtn(enable: Boolean)
    fun keyboardHideAndShow(show: Boolean)
}

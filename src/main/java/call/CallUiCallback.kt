package call

import com.net.httpworker.entity.anchor.AnchorData

import message.FakeMessage

/**
 * Call view operations. Only isLoadUserInfo and askForCameraPermission return a value to the
 * caller.
 */
interface CallUiCallback {
    fun setupLocalView(userId: Int)
    fun setupRemoteView(userId: Int)
    fun networkBad(networkQuality: Int)
    fun updateUserInfo(anchor: AnchorData?)
    fun isLoadUserInfo():Boolean
    fun updateCallDuration(duration: Long, state: Boolean, delaySecond: Int)
    fun connecWait(second: Long)
    fun askForCameraPermission(): Boolean
    fun callFinish(b: Boolean, isConsumed: Boolean)
    fun startCall()
    fun playFakeVideo(url: String?, isLoop: Boolean)
    fun receiveFakeMessage(ret: FakeMessage?)
    fun aboutCallBtn(b: Boolean)
    fun keyboardHideAndShow(b: Boolean)
}

/*
 * Extends CallBaseInfo with call state: session id, start time, connection and auto-accept flags,
 * and a pending list.
 */
package call.bean

import signaling.RemoteInvitation as CallRecord
import model.ExtraInfo
import com.net.httpworker.entity.CallBaseInfo
import com.net.httpworker.entity.anchor.AnchorData

class CallInfo : CallBaseInfo() {
    var sessionId: String? = null

    var remark: String? = null

    var extraInfo: ExtraInfo? = null

    var callRecord: CallRecord? = null

    var anchorMap: MutableMap<String, AnchorData>? = null

    var startTime: Long = 0

    var connected: Boolean = false

    var autoAccept: Boolean = true

    val pendingList = ArrayList<Any>()

    /**
     * Copies six base fields; a null info resets them to null, false and 0, and leaves sessionId
     * and the other CallInfo fields untouched.
     */
    fun copyFrom(info: CallBaseInfo?) {
        agoraId = info?.agoraId
        channel = info?.channel
        callee = info?.callee
        token = info?.token
        freeCall = info?.freeCall ?: false
        freeCallSecond = info?.freeCallSecond ?: 0
    }

    /**
     * Matches on channel, sessionId and callee only, so two calls differing just in startTime are
     * equal; a subclass instance never equals a CallInfo.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false

        other as CallInfo

        if (channel != other.channel) return false
        if (sessionId != other.sessionId) return false
        if (callee != other.callee) return false

        return true
    }
}

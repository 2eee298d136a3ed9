/*
 * Declares the results the call screen receives: order outcomes, likes, sent chat messages,
 * program lists, channel messages, broadcast info and gift sends.
 */
package contract

import com.net.httpworker.entity.BroadcastInfo
import com.net.httpworker.entity.GiftsBean
import com.net.httpworker.entity.ProgramList
import message.FakeMessage

/**
 * What the call presenter tells the call screen.
 */
interface CallView {
    /**
     * A successful order names the anchor and the program ordered, while a failure carries only an
     * optional error text.
     */
    fun onPlaceOrderSuccess(anchorId: String, program: ProgramList)
    fun onPlaceOrderFailure(error: String?)
    fun onLikeAnchor(result: Boolean)
    fun onSendMsgSuccess(message: FakeMessage)
    fun onProgramList(list: List<ProgramList>?)
    fun onReceiveChannelMsg(message: FakeMessage)
    fun onReceiveBroadInfo(info: MutableList<BroadcastInfo>)
    fun onSendGiftSuccess(balance: Int, toId: String?, giftCount: Int, giftBean: GiftsBean?)
}

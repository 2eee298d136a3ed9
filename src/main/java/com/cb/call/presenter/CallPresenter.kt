/*
 * Runs the in-call side of a chat with one anchor. joinChatRoom records the anchor and registers
 * for peer messages, onMessage passes on only that anchor's messages, and onDetach unregisters and
 * drops the view. startCall, likeAnchor, placeOrder, loadGifts and sendGift each build a request
 * body with EventLogger and run it through the shared model's execute with its disposables, then
 * hand the result to the view or a callback. Every outgoing chat item goes through send, which
 * shows it back in the view only when asked to. View calls use view?., so results that land after
 * onDetach do not reach a view.
 */
package com.cb.call.presenter

import android.util.Log
import api.GiftApi
import api.HomeApi
import api.ProgramApi
import api.UserApi
import billing.EventLogger
import com.cb.base.framework.BasePresenter
import com.cb.call.CallManager
import com.cb.http.BaseResponse
import com.cb.http.RetrofitClient
import com.cb.http.model.BaseModel
import com.cb.rtm.im.IMCore
import com.cb.rtm.im.entity.custom.CustomMessage
import com.cb.rtm.im.entity.custom.GiftMessage
import com.cb.rtm.im.entity.custom.LikeMessage
import com.cb.rtm.im.entity.custom.ProgramMessage
import com.cb.rtm.im.entity.custom.TextMessage
import com.cb.rtm.im.entity.custom.ToastMessage
import com.net.httpworker.entity.BroadcastEntity
import com.net.httpworker.entity.GiftsBean
import com.net.httpworker.entity.GiftsData
import com.net.httpworker.entity.ProgramList
import com.net.httpworker.entity.profile.AccountData
import contract.CallView
import message.FakeMessage
import observer.ResponseObserver
import signaling.ResultCallback
import user.UserSession

/**
 * The in-call chat with the anchor (over RTM peer messages), likes, gifts and program orders.
 */
class CallPresenter : BasePresenter<CallView>(), IMCore.PeerMessageListener {
    /**
     * Created lazily on the first request, with the presenter's lifecycle; every request in this
     * class passes its disposables to execute.
     */
    private val model by lazy { BaseModel(lifecycle) }
    /**
     * Null until joinChatRoom sets it; onMessage compares senders against it and
     * sendProgramMessage sends to it.
     */
    private var anchorId: String? = null

    override fun start() {
    }

    override fun onDetach() {
        // Unregistering before clearing the view stops further onMessage calls for this presenter.
        IMCore.removeMessageListener(this)
        view = null
    }

    /** Receives the anchor's messages of this call. */
    fun joinChatRoom(channelId: String?, anchorId: String?) {
        Log.i(CallManager.TAG, "joinChatRoom $channelId $anchorId")
        // Stored before the listener is added, so the first message that arrives is already
        // checked against this anchor.
        this.anchorId = anchorId
        IMCore.addMessageListener(this)
    }

    override fun onMessage(peerId: String, content: CustomMessage) {
        // Messages from any other peer are dropped: with anchorId "a1", a message from "b2" never
        // reaches the view. While anchorId is null, no message matches.
        if (peerId == anchorId) {
            view?.onReceiveChannelMsg(FakeMessage(content, peerId))
        }
    }

    /** The call connected: loads the anchor's program guide and the running-light broadcasts. */
    fun startCall() {
        val body = EventLogger()
        // putPayload takes the value first and the key second.
        body.putPayload(anchorId, "anchor_id")
        model.execute(RetrofitClient.create(ProgramApi::class.java).getProgramGuides(body.buildRequestBody()),
            model.disposables, object : ResponseObserver<ProgramList>(null) {
                override fun onSuccess(response: BaseResponse<ProgramList>?) {
                    view?.onProgramList(response?.data?.list)
                }
            })
        // Runs independently of the guide request above, so the two results may reach the view in
        // either order.
        model.execute(RetrofitClient.create(HomeApi::class.java).getBroadcastList(EventLogger().buildRequestBody()),
            model.disposables, object : ResponseObserver<BroadcastEntity>(null) {
                override fun onSuccess(response: BaseResponse<BroadcastEntity>?) {
                    val list = response?.data?.list
                    // A missing or empty list skips the view, so onReceiveBroadInfo only gets a
                    // list with at least one entry; it receives a mutable copy.
                    if (!list.isNullOrEmpty()) {
                        view?.onReceiveBroadInfo(list.toMutableList())
                    }
                }
            })
    }

    fun sendTextMessage(text: String?, toId: String?) {
        // Null, empty or whitespace-only text returns before anything is sent.
        if (text.isNullOrBlank()) return
        send(toId, TextMessage(text), true)
    }

    fun sendProgramMessage(program: ProgramList) {
        // Always addressed to the anchor from joinChatRoom, and shown in the view on success.
        send(anchorId, ProgramMessage(program), true)
    }

    fun sendLikeMessage(toId: String) {
        // Likes, and the toasts below, pass false, so a successful send is not shown in the chat
        // view.
        send(toId, LikeMessage(toId), false)
    }

    fun sendToastMessageText(text: String, toId: String?) {
        send(toId, ToastMessage(text), false)
    }

    /**
     * On success, showSent decides whether the content is shown in the view as a message from the
     * current user id. On failure the reason is only logged and the view is not told.
     */
    private fun send(toId: String?, content: CustomMessage, showSent: Boolean) {
        IMCore.sendMessage(toId, content, object : ResultCallback {
            override fun onSuccess() {
                if (showSent) {
                    view?.onSendMsgSuccess(FakeMessage(content, UserSession.getInstance().userId))
                }
            }

            override fun onFailure(reason: String?) {
                Log.i(CallManager.TAG, "send message failed: $reason")
            }
        })
    }

    fun likeAnchor(anchorId: String?) {
        val body = EventLogger()
        body.putPayload(anchorId, "anchor_id")
        model.execute(RetrofitClient.create(UserApi::class.java).likeProfile(body.buildRequestBody()),
            model.disposables, object : ResponseObserver<Any>(null) {
                override fun onSuccess(response: BaseResponse<Any>?) {
                    // A null response or a null isSuccess counts as a failed like.
                    view?.onLikeAnchor(response?.isSuccess == true)
                }

                override fun onFailure(error: Throwable?) {
                    view?.onLikeAnchor(false)
                }
            })
    }

    fun placeOrder(anchorId: String, program: ProgramList) {
        val body = EventLogger()
        body.putPayload(anchorId, "anchor_id")
        body.putPayload(program.id, "program_id")
        model.execute(RetrofitClient.create(ProgramApi::class.java).addProgramOrder(body.buildRequestBody()),
            model.disposables, object : ResponseObserver<Any>(null) {
                override fun onSuccess(response: BaseResponse<Any>?) {
                    // A response that arrived but is not a success goes to onPlaceOrderFailure
                    // with the server's errorMsg. A failed request passes the exception's message
                    // instead. Either text may be null.
                    if (response?.isSuccess == true) {
                        view?.onPlaceOrderSuccess(anchorId, program)
                    } else {
                        view?.onPlaceOrderFailure(response?.errorMsg)
                    }
                }

                override fun onFailure(error: Throwable?) {
                    view?.onPlaceOrderFailure(error?.message)
                }
            })
    }

    /** The gifts the user can send. */
    fun loadGifts(onLoaded: (List<GiftsBean>) -> Unit) {
        model.execute(RetrofitClient.create(GiftApi::class.java).getGiftDemands(EventLogger().buildRequestBody()),
            model.disposables, object : ResponseObserver<GiftsData>(null) {
                override fun onSuccess(response: BaseResponse<GiftsData>?) {
                    // A missing data or list becomes an empty list, so onLoaded runs with no gifts
                    // rather than not at all. This observer overrides only onSuccess.
                    onLoaded(response?.data?.list.orEmpty())
                }
            })
    }

    /**
     * The charge comes first: only after the server accepts it is the gift message sent to the
     * peer and the view told the new diamond balance.
     */
    fun sendGift(toId: String?, gift: GiftsBean, count: Int) {
        val body = EventLogger()
        body.putPayload(toId, "anchor_id")
        body.putPayload(gift.id, "gift_id")
        body.putPayload(count, "count")
        model.execute(RetrofitClient.create(GiftApi::class.java).sendGiftDemand(body.buildRequestBody()),
            model.disposables, object : ResponseObserver<AccountData>(null) {
                override fun onSuccess(response: BaseResponse<AccountData>?) {
                    if (response?.isSuccess == true) {
                        send(toId, GiftMessage(gift, count), false)
                        // Inside this branch response is non-null. If data reports diamonds 120,
                        // the view gets onSendGiftSuccess(120, toId, count, gift); if data is
                        // null, it gets 0.
                        view?.onSendGiftSuccess(response.data?.diamonds ?: 0, toId, count, gift)
                    } else {
                        // A rejected send shows the server's errorMsg as a toast and sends no gift
                        // message.
                        CallManager.showToast(response?.errorMsg)
                    }
                }
            })
    }
}

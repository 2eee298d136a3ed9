/*
 * Holds the process's IM state: one lazily built instance per IM service interface, the RTM
 * client, the sign-in flag and the peer message listeners. login fetches a token over HTTP,
 * creates the RTM client on first use with this object as its listener, and then signs in;
 * sendMessage relies on that client. Incoming peer texts come back through onMessageReceived, are
 * decoded into a CustomMessage and go to every registered listener.
 */
package com.cb.rtm.im

import android.util.Log
import api.RtmTokenApi
import app.media.picker.AppContext
import billing.AppConfig
import billing.EventLogger
import com.cb.http.BaseResponse
import com.cb.http.RetrofitClient
import com.cb.http.model.BaseModel
import com.cb.rtm.im.entity.custom.CustomMessage
import com.cb.rtm.im.service.ConversationService
import com.cb.rtm.im.service.MessageService
import com.cb.rtm.im.service.UserService
import com.cb.rtm.im.service.impl.ConversationServiceImpl
import com.cb.rtm.im.service.impl.MessageServiceImpl
import com.cb.rtm.im.service.impl.UserServiceImpl
import com.net.httpworker.entity.RtmcToken
import observer.ResponseObserver
import signaling.ResultCallback
import signaling.RtmClient
import signaling.RtmClientListener
import user.UserSession
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.CopyOnWriteArrayList

/**
 * The IM services and the RTM client of the signed-in user: peer messages in and out.
 */
object IMCore : RtmClientListener {
    private const val TAG = "[ IMCore ]"
    /**
     * Keyed by the requested interface; getOrPut builds an implementation on the first request and
     * returns the stored one afterwards.
     */
    private val services = ConcurrentHashMap<Class<*>, Any>()
    private val listeners = CopyOnWriteArrayList<PeerMessageListener>()
    private val model by lazy { BaseModel(null) }

    var client: RtmClient? = null
        private set
    var isRtmLogin = false
        private set

    /**
     * Only MessageService, ConversationService and UserService are known; any other class throws
     * IllegalArgumentException, and cast checks the stored value against the requested type.
     */
    @JvmStatic
    fun <T> getService(service: Class<T>): T = service.cast(services.getOrPut(service) {
        when (service) {
            MessageService::class.java -> MessageServiceImpl()
            ConversationService::class.java -> ConversationServiceImpl()
            UserService::class.java -> UserServiceImpl()
            else -> throw IllegalArgumentException("No IM service ${service.name}")
        }
    })

    /**
     * Fetches an RTM token and signs the app's user in to RTM; [callback] gets the outcome.
     */
    fun login(callback: ResultCallback?) {
        // When already signed in, success is reported at once and no new token is fetched.
        if (isRtmLogin) {
            callback?.onSuccess()
            return
        }
        model.execute(
            RetrofitClient.create(RtmTokenApi::class.java).getRtmToken(EventLogger().buildRequestBody()),
            model.disposables,
            object : ResponseObserver<RtmcToken>(null) {
                override fun onSuccess(response: BaseResponse<RtmcToken>?) {
                    val token = response?.data?.token
                    // A failed response and a missing or empty token both count as failure; the
                    // server's message is passed on, or NO_TOKEN when it has none.
                    if (response?.isSuccess != true || token.isNullOrEmpty()) {
                        callback?.onFailure(response?.errorMsg ?: "NO_TOKEN")
                        return
                    }
                    // The client is created once and reused by later logins, so its listener stays
                    // this object.
                    val rtm = client ?: RtmClient.createInstance(AppContext.context, AppConfig.agoraAppId, this@IMCore)
                    client = rtm
                    rtm.login(token, UserSession.getInstance().userId, object : ResultCallback {
                        override fun onSuccess() {
                            // The flag is set only after RTM accepts the token; a failed sign-in
                            // leaves it false, so the next login tries again.
                            isRtmLogin = true
                            callback?.onSuccess()
                        }

                        override fun onFailure(reason: String?) {
                            callback?.onFailure(reason)
                        }
                    })
                }

                override fun onFailure(error: Throwable?) {
                    callback?.onFailure(error?.message)
                }
            })
    }

    fun sendMessage(peerId: String?, content: CustomMessage, callback: ResultCallback?) {
        val rtm = client
        // A send needs the client from login and a non-empty peer id; when either is missing, the
        // failure is reported as NOT_LOGGED_IN.
        if (rtm == null || peerId.isNullOrEmpty()) {
            callback?.onFailure("NOT_LOGGED_IN")
            return
        }
        rtm.sendMessageToPeer(peerId, content.encode(), callback)
    }

    fun addMessageListener(listener: PeerMessageListener) {
        listeners.add(listener)
    }

    fun removeMessageListener(listener: PeerMessageListener) {
        listeners.remove(listener)
    }

    override fun onMessageReceived(text: String?, peerId: String?) {
        val content = text?.let { CustomMessage.decode(it) }
        Log.i(TAG, "onMessageReceived from $peerId: $text")
        // Texts that do not decode, such as ones not written by CustomMessage.encode, and texts
        // without a sender are logged but reach no listener.
        if (content != null && peerId != null) {
            listeners.forEach { it.onMessage(peerId, content) }
        }
    }

    fun interface PeerMessageListener {
        fun onMessage(peerId: String, content: CustomMessage)
    }
}

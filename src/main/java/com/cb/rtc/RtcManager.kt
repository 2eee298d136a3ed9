package com.cb.rtc

import android.content.Context
import android.view.View
import billing.AppConfig
import io.agora.rtc.IRtcEngineEventHandler
import io.agora.rtc.RtcEngine
import io.agora.rtc.video.VideoCanvas

/**
 * The Agora RTC engine of the process: the call's channel, its video views, camera and mic.
 */
class RtcManager private constructor() {
    private var engine: RtcEngine? = null

    val isInit: Boolean
        get() = engine != null

    /** Creates the engine once; its events go to [handler]. */
    fun init(context: Context, handler: IRtcEngineEventHandler) {
        if (engine == null) {
            engine = RtcEngine.create(context.applicationContext, AppConfig.agoraAppId, handler).apply {
                enableVideo()
            }
        }
    }

    /** Returns 0 on success, or the engine's error code; -1 before [init]. */
    fun joinChannel(token: String?, channel: String?, uid: Int): Int =
        engine?.joinChannel(token, channel, "", uid) ?: -1

    fun leaveChannel() {
        engine?.leaveChannel()
    }

    fun setupLocalVideo(view: View?, uid: Int) {
        engine?.setupLocalVideo(VideoCanvas(view, VideoCanvas.RENDER_MODE_HIDDEN, uid))
    }

    fun setupRemoteVideo(view: View?, uid: Int) {
        engine?.setupRemoteVideo(VideoCanvas(view, VideoCanvas.RENDER_MODE_HIDDEN, uid))
    }

    fun muteLocalVideo(muted: Boolean) {
        engine?.muteLocalVideoStream(muted)
    }

    fun muteLocalAudio(muted: Boolean) {
        engine?.muteLocalAudioStream(muted)
    }

    fun switchCamera() {
        engine?.switchCamera()
    }

    companion object {
        private val instance by lazy { RtcManager() }

        @JvmStatic
        fun get(): RtcManager = instance
    }
}

// Stand-in for the Agora RTC SDK (io.agora.rtc, not served by any registry): the engine's event
// callbacks, posted to the main thread. Override the ones you need.
package io.agora.rtc;

public abstract class IRtcEngineEventHandler {
    public void onJoinChannelSuccess(String channel, int uid, int elapsed) {
    }

    public void onLeaveChannel(RtcStats stats) {
    }

    public void onUserJoined(int uid, int elapsed) {
    }

    public void onFirstRemoteVideoDecoded(int uid, int width, int height, int elapsed) {
    }

    /** reason: 0 the user left (hung up), 1 the user dropped out. */
    public void onUserOffline(int uid, int reason) {
    }

    /** uid 0 is the local user; quality 0 unknown, 1 excellent ... 4 poor, 5 bad, 6 down. */
    public void onNetworkQuality(int uid, int txQuality, int rxQuality) {
    }

    public static class RtcStats {
        /** Seconds spent in the channel. */
        public int totalDuration;
    }
}

// Stand-in for the Agora RTC SDK (io.agora.rtc, not served by any registry): an in-process engine.
// Joining a channel reports onJoinChannelSuccess; the other user is played by the static hooks
// remoteJoin / remoteLeave (called by a test), or joins on his own right after the local join when
// autoRemoteUid (system property agora.remoteUid) is set. Events are posted to the main thread.
// networkQuality reports a network rating. No media flows: the local and remote views stay blank.
package io.agora.rtc;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;
import android.view.TextureView;

import io.agora.rtc.video.VideoCanvas;

import java.util.LinkedHashSet;
import java.util.Random;
import java.util.Set;

public final class RtcEngine {
    /** Uid of a remote user who joins right after every local join; 0 for nobody. */
    public static volatile int autoRemoteUid = Integer.getInteger("agora.remoteUid", 0);

    private static RtcEngine instance;

    private final Handler main = new Handler(Looper.getMainLooper());
    private final IRtcEngineEventHandler events;
    private final Set<Integer> remoteUsers = new LinkedHashSet<>();
    private String channel;
    private int localUid;
    private long joinedAt;
    private boolean videoEnabled;
    private boolean localVideoMuted;
    private boolean localAudioMuted;
    private boolean frontCamera = true;
    private VideoCanvas localCanvas;

    private RtcEngine(IRtcEngineEventHandler events) {
        this.events = events;
    }

    /** One engine per process: a second create returns the first until destroy. */
    public static synchronized RtcEngine create(Context context, String appId, IRtcEngineEventHandler handler) {
        if (appId == null || appId.isEmpty()) {
            throw new IllegalArgumentException("RTC app id is empty");
        }
        if (instance == null) {
            instance = new RtcEngine(handler);
        }
        return instance;
    }

    public static synchronized void destroy() {
        if (instance != null) {
            instance.leaveChannel();
            instance = null;
        }
    }

    public static TextureView CreateTextureView(Context context) {
        return new TextureView(context);
    }

    public synchronized int enableVideo() {
        videoEnabled = true;
        return 0;
    }

    public synchronized int setupLocalVideo(VideoCanvas canvas) {
        localCanvas = canvas;
        return 0;
    }

    public synchronized int setupRemoteVideo(VideoCanvas canvas) {
        return canvas == null || canvas.uid == 0 ? -2 : 0;
    }

    /** Returns 0, or -2 for an empty channel name, or -17 when already in a channel. */
    public synchronized int joinChannel(String token, String channelName, String optionalInfo, int optionalUid) {
        if (channelName == null || channelName.isEmpty()) {
            return -2;
        }
        if (channel != null) {
            return -17;
        }
        channel = channelName;
        localUid = optionalUid != 0 ? optionalUid : 1 + new Random().nextInt(Integer.MAX_VALUE - 1);
        joinedAt = SystemClock.elapsedRealtime();
        String joined = channel;
        int uid = localUid;
        post(() -> events.onJoinChannelSuccess(joined, uid, 0));
        if (autoRemoteUid != 0) {
            addRemote(autoRemoteUid);
        }
        return 0;
    }

    public synchronized int leaveChannel() {
        if (channel == null) {
            return 0;
        }
        IRtcEngineEventHandler.RtcStats stats = new IRtcEngineEventHandler.RtcStats();
        stats.totalDuration = (int) ((SystemClock.elapsedRealtime() - joinedAt) / 1000);
        channel = null;
        remoteUsers.clear();
        localCanvas = null;
        post(() -> events.onLeaveChannel(stats));
        return 0;
    }

    public synchronized int muteLocalVideoStream(boolean muted) {
        localVideoMuted = muted;
        return 0;
    }

    public synchronized int muteLocalAudioStream(boolean muted) {
        localAudioMuted = muted;
        return 0;
    }

    public synchronized int switchCamera() {
        frontCamera = !frontCamera;
        return 0;
    }

    // ---- the other user (static hooks for tests) ----

    /** A remote user joins the channel this engine is in; false when there is none. */
    public static synchronized boolean remoteJoin(int uid) {
        return instance != null && instance.addRemote(uid);
    }

    /** A remote user leaves: reason 0 hung up, 1 dropped out. False when he was not there. */
    public static synchronized boolean remoteLeave(int uid, int reason) {
        RtcEngine engine = instance;
        if (engine == null || !engine.remoteUsers.remove(uid)) {
            return false;
        }
        engine.post(() -> engine.events.onUserOffline(uid, reason));
        return true;
    }

    /** The engine rates the network of uid (0 for the local user); false when not in a channel. */
    public static synchronized boolean networkQuality(int uid, int txQuality, int rxQuality) {
        RtcEngine engine = instance;
        if (engine == null || engine.channel == null) {
            return false;
        }
        engine.post(() -> engine.events.onNetworkQuality(uid, txQuality, rxQuality));
        return true;
    }

    private synchronized boolean addRemote(int uid) {
        if (channel == null || uid == 0 || uid == localUid || !remoteUsers.add(uid)) {
            return false;
        }
        int elapsed = (int) (SystemClock.elapsedRealtime() - joinedAt);
        post(() -> events.onUserJoined(uid, elapsed));
        if (videoEnabled) {
            post(() -> events.onFirstRemoteVideoDecoded(uid, 640, 480, elapsed));
        }
        return true;
    }

    private void post(Runnable event) {
        if (events != null) {
            main.post(event);
        }
    }
}

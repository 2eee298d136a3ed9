// Stand-in for media3-session's MediaSessionLegacyStub: the session side for legacy
// (MediaSessionCompat) controllers. Its static helpers carry out one legacy command on the player.
package androidx.media3.session;

public final class MediaSessionLegacyStub {
    final MediaSessionImpl sessionImpl;

    public MediaSessionLegacyStub(MediaSessionImpl sessionImpl) {
        this.sessionImpl = sessionImpl;
    }

    /** A command run for the legacy controller that sent it. */
    public interface SessionTask {
        void run(MediaSession.ControllerInfo controller);
    }

    /** Play. */
    public static void n(MediaSessionLegacyStub stub, MediaSession.ControllerInfo controller) {
        MediaSessionStub.o(stub.sessionImpl.playerWrapper);
    }

    /** Pause. */
    public static void b(MediaSessionLegacyStub stub, MediaSession.ControllerInfo controller) {
        stub.sessionImpl.playerWrapper.pause();
    }

    /** Stop. */
    public static void g(MediaSessionLegacyStub stub, MediaSession.ControllerInfo controller) {
        stub.sessionImpl.playerWrapper.stop();
    }

    /** Repeat mode. */
    public static void v(MediaSessionLegacyStub stub, MediaSession.ControllerInfo controller, int repeatMode) {
        stub.sessionImpl.playerWrapper.setRepeatMode(repeatMode);
    }

    /** Shuffle mode: any mode other than 0 (none) turns shuffling on. */
    public static void j(MediaSessionLegacyStub stub, MediaSession.ControllerInfo controller, int shuffleMode) {
        stub.sessionImpl.playerWrapper.setShuffleModeEnabled(shuffleMode != 0);
    }
}

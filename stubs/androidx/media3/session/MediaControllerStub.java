// Stand-in for media3-session's MediaControllerStub: receives the session's messages for a
// controller.
package androidx.media3.session;

public final class MediaControllerStub {

    /** Work done on the controller when a message arrives. */
    public interface ControllerTask {
        void run(MediaControllerImplBase controller);
    }

    /** The session's periodic position update becomes the controller's latest position. */
    public static void d(SessionPositionInfo positionInfo, MediaControllerImplBase controller) {
        controller.lastPositionInfo = positionInfo;
    }
}

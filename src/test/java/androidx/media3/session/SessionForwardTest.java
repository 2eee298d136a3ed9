/*
 * Robolectric tests of media3 session classes. The first test records into one list, heard:
 * player-listener events, a controller-callback video size and the commands sent to a proxy
 * IMediaSession. It then checks the whole list in call order. The second test calls v3_2's static
 * methods with null arguments and checks the connection result and the library result they give.
 */
package androidx.media3.session;

import static org.junit.Assert.*;

import androidx.media3.common.*;

import java.lang.reflect.Proxy;
import java.util.*;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class SessionForwardTest {
    private final List<Object> heard = new ArrayList<>();
    /**
     * Only onPlaybackStateChanged is overridden, so the listener records states and ignores other
     * events.
     */
    private final Player.Listener listener = new Player.Listener() {
        public void onPlaybackStateChanged(int state) {
            heard.add(state);
        }
    };
    /** A session that notes each command as its name and arguments. */
    private final IMediaSession session = (IMediaSession) Proxy.newProxyInstance(getClass().getClassLoader(),
            new Class<?>[] {IMediaSession.class}, (proxy, method, args) -> heard.add(method.getName() + Arrays.asList(args)));

    @Test
    public void controllerEventsAndCommandsReachTheirHandlers() {
        PlayerInfo info = new PlayerInfo();
        info.playbackState = Player.STATE_READY;
        new t0_2(info, 0).invoke(listener);
        // The same info object is changed before the second event, so the expected list holds
        // READY, then ENDED.
        info.playbackState = Player.STATE_ENDED;
        new t0_2(new MediaControllerImplLegacy.ControllerInfo(info), 1).invoke(listener);
        VideoSize size = new VideoSize(640, 480);
        new t0_2(size, 0).run(new MediaSession.ControllerCb() {
            public void onVideoSizeChanged(int seq, VideoSize videoSize) {
                heard.add(videoSize);
            }
        }, 1);

        MediaControllerImplBase controller = new MediaControllerImplBase(null);
        Rating rating = new HeartRating(true);
        new y_2(0, controller, rating).run(session, 2);
        new y_2(1, controller, List.of()).run(session, 3);
        new x(controller, true).run(session, 4);
        // Each command's first recorded argument is expected to be the number passed to run, and
        // the rating's own toString forms part of its entry.
        assertEquals(List.of(Player.STATE_READY, Player.STATE_ENDED, size, "setRating[2, " + rating + "]",
                "setMediaItems[3, []]", "setShuffleModeEnabled[4, true]"), heard);
    }

    @Test
    public void libraryCallbackAcceptsEveryControllerAndAnswersNotSupported() throws Exception {
        MediaSession.ConnectionResult result = v3_2.a(null, null, null);
        assertTrue(result.isAccepted);
        assertTrue(result.availablePlayerCommands.contains(Player.COMMAND_PLAY_PAUSE));
        assertFalse(result.availableSessionCommands.commandCodes.isEmpty());
        LibraryResult children = (LibraryResult) v3_2.b(null, null, null, "root", 0, 10, null).get();
        assertEquals(LibraryResult.RESULT_ERROR_NOT_SUPPORTED, children.resultCode);
    }
}

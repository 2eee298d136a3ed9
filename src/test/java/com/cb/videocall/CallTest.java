/*
 * Exercises video calls against the backend: outgoing, incoming, unanswered and strategy calls,
 * in-call messaging, the minimised small window and the ringing service. Before each test, logIn
 * points RxJava's computation scheduler at a TestScheduler, resets RemoteParty, starts the
 * process, grants camera, audio and Bluetooth permissions, logs in and waits for the messaging
 * login; hangUp then exits any call, clears the minimised flag and resets the Rx plugins. tick
 * advances that clock and drains the main looper, so timers and delayed steps run only when a test
 * asks. openCallScreen turns the next started activity into a CallActivity, and record reads the
 * last call record stored for a peer.
 */
package com.cb.videocall;

import static java.util.concurrent.TimeUnit.SECONDS;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.AppOpsManager;
import android.app.Application;
import android.app.NotificationManager;
import android.content.Intent;
import android.os.Binder;
import android.view.TextureView;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.DialogFragment;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.cb.router.service.ICallingService;
import com.cb.rtm.im.IMCore;
import com.cb.rtm.im.entity.IMMessage;
import com.cb.rtm.im.entity.custom.CallRecordMessage;
import com.cb.rtm.im.entity.custom.CustomMessage;
import com.cb.rtm.im.entity.custom.TextMessage;
import com.cb.rtm.im.service.MessageService;
import com.cb.videocall.activity.CallActivity;
import com.cb.videocall.activity.VideoFinishActivity;
import com.cb.videocall.service.SuspendCallService;

import com.google.gson.JsonArray;
import io.agora.rtc.RtcEngine;
import io.reactivex.plugins.RxJavaPlugins;
import io.reactivex.schedulers.TestScheduler;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.After;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.android.controller.ServiceController;
import org.robolectric.shadows.ShadowWindowManagerImpl;

import signaling.RemoteParty;
import testing.BackendRule;
import testing.Host;

/** The remote party is played through RemoteParty (RTM) and RtcEngine (RTC). */
@RunWith(RobolectricTestRunner.class)
public class CallTest {
    @Rule public final BackendRule backend = new BackendRule();
    /**
     * Work scheduled on the computation scheduler runs on this clock, so call timers and
     * countdowns advance only through tick.
     */
    private final TestScheduler clock = new TestScheduler();
    /**
     * One manager obtained from the companion serves all tests, which is why hangUp must end any
     * call after each one.
     */
    private final CommonCallManager manager = CommonCallManager.Companion.get();
    private final Application app = RuntimeEnvironment.getApplication();

    @Before
    public void logIn() throws Exception {
        // Set before the process starts, so that any code asking for the computation scheduler
        // from then on gets the test clock.
        RxJavaPlugins.setComputationSchedulerHandler(scheduler -> clock);
        RemoteParty.reset();
        Host.startProcess();
        shadowOf(app).grantPermissions(Manifest.permission.CAMERA, Manifest.permission.RECORD_AUDIO,
                Manifest.permission.BLUETOOTH_CONNECT);
        Host.logIn("20001", "nora-pass");
        ShadowLooper.idleMainLooper(1, SECONDS); // CallModuleAppInitializer waits for a login
        // Calls are placed and received over the messaging channel, so each test waits for its
        // login here.
        BackendRule.await(IMCore.INSTANCE::isRtmLogin);
        ShadowLooper.idleMainLooper();
    }

    @After
    public void hangUp() {
        // Exits any call still open and resets the static minimised flag, so neither carries over
        // into the next test.
        manager.exitCall("test over", false);
        CallMiniHelper.isMinimized = false;
        RxJavaPlugins.reset();
    }

    @Test
    public void outgoingCallConnectsAndHangingUpLeavesARecord() {
        CallActivity screen = connectOutgoing();
        // One child in the remote view container means the remote video view was attached after
        // the remote side joined.
        assertEquals(1, ((ViewGroup) screen.findViewById(R.id.fl_remote_view)).getChildCount());
        // Three seconds on the test clock drive the call timer to "00:03".
        tick(3);
        assertEquals("00:03", text(screen, R.id.call_time_tv));

        screen.findViewById(R.id.iv_call_close).performClick();
        // Closing the call sends a stop request; the last record for the peer then reads "Video
        // call", and the finish screen is started.
        BackendRule.await(() -> backend.server.last("/v2/call/stop") != null);
        assertEquals("Video call", record("2001"));
        assertEquals(VideoFinishActivity.class.getName(), shadowOf(app).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void incomingCallIsPickedUpDeclinedOrCancelled() {
        RemoteParty.invite("2002", "ch_1", "ch_1");
        CallActivity screen = openCallScreen("Mia");
        screen.findViewById(R.id.ll_pick_up).performClick();
        // Picking up joins the media channel, and waiting until peer 2002 has joined ensures its
        // video view can be added.
        BackendRule.await(() -> RtcEngine.remoteJoin(2002));
        ShadowLooper.idleMainLooper();
        assertEquals(1, ((ViewGroup) screen.findViewById(R.id.fl_remote_view)).getChildCount());
        manager.hangUp();

        RemoteParty.invite("2001", "ch_0", "ch_0");
        screen = openCallScreen("Lina");
        screen.findViewById(R.id.ll_decline).performClick();
        BackendRule.await(screen::isFinishing);
        assertEquals("Call declined", record("2001"));

        RemoteParty.invite("2001", "ch_0", "ch_0");
        screen = openCallScreen("Lina");
        // A cancel from the remote side before answering closes the screen and stores a cancel
        // record.
        RemoteParty.cancel();
        ShadowLooper.idleMainLooper();
        assertTrue(screen.isFinishing());
        assertEquals("The other side canceled the call", record("2001"));
    }

    @Test
    public void unansweredCallEndsAndStrategyCallPlaysItsVideoOrIsMissed() {
        service().call("anchor_list", null);
        CallActivity screen = openCallScreen("Lina");
        // Thirty seconds, the countdown's length, pass with no answer, so the screen closes and a
        // cancel request is sent.
        tick(30);
        assertTrue(screen.isFinishing());
        BackendRule.await(() -> backend.server.last("/v2/call/cancel") != null);
        String channel = backend.server.last("/v2/call/cancel").body.get("channel_name").getAsString();
        // The server's call entry, keyed by the channel name from the cancel request, is expected
        // in state 3.
        assertEquals(3, backend.server.db.getAsJsonObject("calls").getAsJsonObject(channel).get("state").getAsInt());
        assertEquals("Cancel", record("2001"));
        // Accepting fails because the cancel has withdrawn the invitation.
        assertFalse(RemoteParty.accept()); // the invitation was withdrawn

        // A strategy call rings the user, who picks up; with recorded videos available, one of
        // them plays.
        service().call("strategy_call", null);
        screen = openCallScreen("Mia");
        screen.findViewById(R.id.ll_pick_up).performClick();
        tick(1); // the recorded video starts a second after pick-up,
        tick(5); // its first chat line five seconds after that
        // One child each: the player holds the recorded video, and the chat shows its first line.
        assertEquals(1, ((ViewGroup) screen.findViewById(R.id.video_player)).getChildCount());
        assertEquals(1, ((RecyclerView) screen.findViewById(R.id.chat_recycler_view)).getAdapter().getItemCount());
        manager.hangUp();
        // Emptying call_videos for anchor 2002 leaves the next strategy call with no recorded
        // video.
        backend.server.db.getAsJsonObject("call_anchors").getAsJsonObject("2002").getAsJsonObject("anchor")
                .add("call_videos", new JsonArray()); // no recorded video
        service().call("strategy_call", null);
        openCallScreen("Mia").findViewById(R.id.ll_pick_up).performClick();
        tick(1);
        // Even without a video, one second after pick-up the manager reports call type 2.
        assertEquals(2, manager.getCallType()); // connected
        manager.hangUp();

        service().call("strategy_call", null);
        openCallScreen("Mia");
        // A strategy call left unanswered for thirty seconds is recorded as missed for 2002.
        tick(30);
        assertEquals("Missed call", record("2002"));
    }

    @Test
    public void inCallChatLikeCameraGiftAndProgramReachTheAnchor() {
        CallActivity screen = connectOutgoing();
        RemoteParty.sendMessage("2001", new TextMessage("Hello!").encode());
        ((EditText) screen.findViewById(R.id.et_message_input)).setText("Hi Lina");
        screen.findViewById(R.id.iv_message_send).performClick();
        screen.findViewById(R.id.like_img).performClick();
        BackendRule.await(() -> screen.findViewById(R.id.like_img).getVisibility() == View.INVISIBLE);
        screen.findViewById(R.id.fl_close_carmer).performClick();
        screen.findViewById(R.id.iv_video_gift).performClick();
        pick(screen, "gift");
        // By the gift four messages have been sent; picking a program adds two more, giving the
        // six decoded in order below.
        BackendRule.await(() -> RemoteParty.sentMessages.size() == 4);
        screen.findViewById(R.id.iv_video_program).performClick();
        pick(screen, "program");
        BackendRule.await(() -> RemoteParty.sentMessages.size() == 6);
        List<String> sent = new ArrayList<>();
        RemoteParty.sentMessages.forEach(m -> sent.add(CustomMessage.decode(m.text).getClass().getSimpleName()));
        assertEquals(Arrays.asList("TextMessage", "LikeMessage", "ToastMessage", "GiftMessage", "ProgramMessage", "TextMessage"), sent);
        assertEquals(4, ((RecyclerView) screen.findViewById(R.id.chat_recycler_view)).getAdapter().getItemCount());
        // Reports poor network quality for the anchor's uid 2001, which the app must answer with a
        // lag toast.
        RtcEngine.networkQuality(2001, 5, 1);
        ShadowLooper.idleMainLooper();
        assertEquals("The host's network is lagging", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void minimisedCallShowsItsSmallWindowWhichBringsTheCallBackWithItsVideo() {
        // Allowing the overlay app-op lets the minimised call draw its small window.
        app.getSystemService(AppOpsManager.class).setMode(AppOpsManager.OPSTR_SYSTEM_ALERT_WINDOW,
                Binder.getCallingUid(), app.getPackageName(), AppOpsManager.MODE_ALLOWED);
        service().call("anchor_list", null);
        CallActivity screen = openCallScreen("Lina");
        // Robolectric only records started services, so the SuspendCallService is built and
        // started by hand from the recorded intent.
        ServiceController<SuspendCallService> first = Robolectric.buildService(SuspendCallService.class,
                shadowOf(app).getNextStartedService()).create().startCommand(0, 1);
        screen.findViewById(R.id.iv_mini).performClick();
        assertEquals(1, smallWindows().size());
        RemoteParty.refuse(); // the call ends while minimised: its window goes, and stays away from the next call
        // Waits until the helper's show-suspend-view value turns false after the call has ended.
        BackendRule.await(() -> Boolean.FALSE.equals(CallMiniHelper.INSTANCE.getShowSuspendView().getValue()));
        assertEquals(0, smallWindows().size());
        // The first service is destroyed before the next call so its window cannot carry over.
        first.destroy();
        service().call("anchor_list", null);
        screen = openCallScreen("Lina");
        Robolectric.buildService(SuspendCallService.class, shadowOf(app).getNextStartedService()).create().startCommand(0, 1);
        // The new call shows no small window until it is minimised.
        assertEquals(0, smallWindows().size());
        screen.findViewById(R.id.iv_mini).performClick();
        assertTrue(screen.isFinishing());
        assertEquals(1, smallWindows().size());
        service().call("anchor_list", null);
        // While a call is minimised, a new call attempt only toasts.
        assertEquals("unable to call", ShadowToast.getTextOfLatestToast());
        RemoteParty.accept(); // answered while minimised: the call screen comes back with the video
        BackendRule.await(() -> RtcEngine.remoteJoin(2001));
        ShadowLooper.idleMainLooper();
        // Null: the in-call screen is not waited on by name.
        screen = openCallScreen(null);
        assertEquals(1, ((ViewGroup) screen.findViewById(R.id.fl_remote_view)).getChildCount());
        // Bringing the call screen back removes the small window.
        assertEquals(0, smallWindows().size());

        screen.miniCall(false); // what iv_mini does
        // Tapping the small window reopens the call screen with the remote video.
        smallWindows().get(0).performClick();
        screen = openCallScreen(null);
        assertEquals(1, ((ViewGroup) screen.findViewById(R.id.fl_remote_view)).getChildCount());
        // Finishing the minimised call ends it and leaves a "Video call" record.
        service().finishMiniCall();
        assertFalse(manager.isInCall());
        assertEquals("Video call", record("2001"));
    }

    private List<View> smallWindows() {
        ShadowLooper.idleMainLooper();
        // Filters a copy of the window manager's views, keeping only TextureViews, which are
        // counted as small windows.
        List<View> windows = new ArrayList<>(((ShadowWindowManagerImpl) Shadow.extract(app.getSystemService(WindowManager.class))).getViews());
        windows.removeIf(window -> !(window instanceof TextureView));
        return windows;
    }

    @Test
    public void ringingRunsTheCallServiceOnItsChannelAndAnExpiredCallIsMissed() {
        RemoteParty.invite("2002", "ch_1", "ch_1");
        CallActivity screen = openCallScreen("Mia");
        Intent service = shadowOf(app).getNextStartedService();
        // The service is created, started and destroyed at once; by then the "call" notification
        // channel must exist with the app's raw ringtone as its sound.
        Robolectric.buildService(SuspendCallService.class, service).create().startCommand(0, 1).destroy();
        assertEquals("android.resource://" + app.getPackageName() + "/" + R.raw.call_notification_sound,
                app.getSystemService(NotificationManager.class).getNotificationChannel("call").getSound().toString());
        // The invitation expiring unanswered closes the screen and stores a missed-call record.
        RemoteParty.expire();
        ShadowLooper.idleMainLooper();
        assertTrue(screen.isFinishing());
        assertEquals("Missed call", record("2002"));
    }

    private ICallingService service() {
        return (ICallingService) ARouter.getInstance().build("/call/service").navigation();
    }

    /** The call screen the app opened, once it shows the remote party's name (null: an in-call screen). */
    private CallActivity openCallScreen(String name) {
        // A one-element array lets the lambda keep the intent it polled; each poll consumes one
        // started intent, so any other activity started earlier is skipped until a CallActivity
        // appears.
        Intent[] next = {null};
        BackendRule.await(() -> (next[0] = shadowOf(app).getNextStartedActivity()) != null
                && next[0].getComponent().getClassName().equals(CallActivity.class.getName()));
        CallActivity screen = Robolectric.buildActivity(CallActivity.class, next[0]).setup().get();
        // A null name accepts the screen as soon as it is built.
        BackendRule.await(() -> name == null || name.equals(text(screen, R.id.tv_remote_name)));
        return screen;
    }

    /** An outgoing call to Lina, accepted and joined. */
    private CallActivity connectOutgoing() {
        service().call("anchor_list", null);
        CallActivity screen = openCallScreen("Lina");
        assertEquals("Brazil", text(screen, R.id.tv_country_name));
        // An outgoing call starts with a 30-second countdown, the wait after which an unanswered
        // call is cancelled.
        assertEquals("30s", text(screen, R.id.tv_count_down));
        RemoteParty.accept();
        BackendRule.await(() -> RtcEngine.remoteJoin(2001));
        ShadowLooper.idleMainLooper();
        return screen;
    }

    private void tick(int seconds) {
        // Advances the test clock, then drains the main looper so that whatever the timers posted
        // to the main thread also runs.
        clock.advanceTimeBy(seconds, SECONDS);
        ShadowLooper.idleMainLooper();
    }

    private void pick(CallActivity screen, String tag) {
        BackendRule.await(() -> screen.getSupportFragmentManager().findFragmentByTag(tag) != null);
        // Draining after the fragment is found lets its Dialog be created before its list is
        // clicked.
        ShadowLooper.idleMainLooper();
        DialogFragment dialog = (DialogFragment) screen.getSupportFragmentManager().findFragmentByTag(tag);
        ((AlertDialog) dialog.getDialog()).getListView().performItemClick(null, 0, 0);
    }

    private static String text(CallActivity screen, int id) {
        TextView view = screen.findViewById(id);
        // Returns null when the view is absent, so an await on it keeps polling instead of
        // throwing.
        return view == null ? null : view.getText().toString();
    }

    private static String record(String peerId) {
        // Loads the messages between user 20001 and the peer; the last one must be a call record,
        // and its text is returned.
        List<IMMessage> messages = IMCore.getService(MessageService.class).getMessages("20001", peerId);
        return ((CallRecordMessage) messages.get(messages.size() - 1).getContent()).getMessage_content();
    }
}

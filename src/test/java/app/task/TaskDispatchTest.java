/*
 * Runs small task, consumer and runnable classes that dispatch on a case number. It checks their
 * effects on static state: the minimized call flag, the loading dialog holder, the shared media
 * player, a dialog's selection callback, the reward countdown and message callbacks. idle runs the
 * main looper so posted work finishes before each assertion.
 */
package app.task;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.media.MediaPlayer;
import android.os.Looper;

import androidx.fragment.app.*;
import androidx.media3.exoplayer.drm.DrmDispatchRunnable;
import androidx.media3.exoplayer.video.spherical.SphericalDispatchRunnable;

import app.ad.activity.*;
import app.dialog.DialogDismissListener;

import billing.MediaPlayerUtil;

import com.cb.programkit.ProgramListDialog;
import com.cb.videocall.CallMiniHelper;
import com.cb.videocall.activity.VideoFinishActivity;
import unnamed.LoadingHelper;

import java.util.*;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.*;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.util.DataSource;

import payment.PayJsInterface;

@RunWith(RobolectricTestRunner.class)
public class TaskDispatchTest {
    private final FragmentActivity activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();

    private static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void callMiniTaskActsOnlyWhileMinimized() {
        CallMiniHelper.isMinimized = true;
        // Case 1 leaves the minimized flag set. Case 0 clears it once the looper has run, after
        // which the call status value reads true.
        new CallMiniTask(1).run();
        assertTrue(CallMiniHelper.isMinimized);
        new CallMiniTask(0).run();
        idle();
        assertFalse(CallMiniHelper.isMinimized);
        assertEquals(true, CallMiniHelper.callStatusData.getValue().getValue());
    }

    @Test
    public void dismissAndFlushTasks() throws Exception {
        LoadingHelper.INSTANCE.show(activity);
        idle();
        // LoadingHelper.dialog is read into loading first, because the task clears the holder and
        // the fragment must still be checked afterwards.
        DialogFragment loading = LoadingHelper.dialog;
        new DismissDialogTask(0).run();
        idle();
        assertFalse(loading.isAdded());
        assertNull(LoadingHelper.dialog);

        DataSource source = DataSource.toDataSource("ring");
        // The media info gives ShadowMediaPlayer a 1000 ms duration and no prepare delay for
        // "ring", so prepare and start succeed.
        ShadowMediaPlayer.addMediaInfo(source, new ShadowMediaPlayer.MediaInfo(1000, 0));
        MediaPlayer player = new MediaPlayer();
        player.setDataSource("ring");
        player.prepare();
        player.start();
        MediaPlayerUtil.player = player;
        // Case 0 should release the player, leaving it in END, and clear the shared reference.
        new FlushTask(0).run();
        assertNull(MediaPlayerUtil.player);
        assertEquals(ShadowMediaPlayer.State.END, shadowOf(player).getState());
    }

    @Test
    public void dismissListenerClosesTheProgramList() {
        ProgramListDialog dialog = new ProgramListDialog();
        dialog.setOnProgramSelected(program -> null);
        dialog.show(activity.getSupportFragmentManager(), "programs");
        idle();
        // Dismissing through the platform dialog must reach the dismiss listener, which clears the
        // selection callback.
        dialog.getDialog().dismiss();
        idle();
        assertNull(dialog.getOnProgramSelected());
    }

    @Test
    public void consumerTicks() {
        VideoFinishActivity finish = Robolectric.buildActivity(VideoFinishActivity.class).setup().get();
        // A tick of one second before CLOSE_SECONDS is expected to finish the screen in case 3.
        new DispatchingConsumer(finish, 3).accept(VideoFinishActivity.CLOSE_SECONDS - 1);
        assertTrue(finish.isFinishing());

        long[] completed = new long[1];
        AdActivityCountdown countdown = AdActivityCountdown.INSTANCE;
        countdown.remainingSeconds = 1L;
        countdown.startTime = 9L;
        countdown.callback = new AdActivityCountdown.RewardCountdownCallback() {
            public void showRewardPopup(android.content.Context context, long value) {
            }

            public void onRewardCompleted(long value) {
                completed[0] = value;
            }
        };
        // With one second remaining, a tick of 1 should complete the countdown and report the
        // start time, 9.
        new DispatchingConsumer(countdown, 0).accept(1L);
        assertEquals(9L, completed[0]);
    }

    @Test
    public void playerRunnables() {
        new PayJsInterface(activity).payResult("cancel");
        idle();
        assertTrue(activity.isFinishing());

        List<Object> heard = new ArrayList<>();
        // A list holding a plain string is passed where messages are expected. The message
        // callback must then add nothing, so heard holds only the null from the user callback.
        new DrmDispatchRunnable(7, (imcallback.MessageCallback) heard::addAll, List.of("not a message")).run();
        new SphericalDispatchRunnable((imcallback.UserCallback) heard::add, 6).run();
        assertEquals(1, heard.size());
        assertNull(heard.get(0));
    }
}

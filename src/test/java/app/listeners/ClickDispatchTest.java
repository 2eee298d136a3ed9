/*
 * Clicks listeners that dispatch on an integer case number, each built around an owner such as an
 * activity, fragment or notification. It then checks the visible outcome under Robolectric: the
 * screen finishing, the next started intent, or a selected tab. open builds a set-up activity,
 * closes clicks one listener and asserts the screen is finishing, and next pops the application's
 * queue of started intents. The ui.click listeners share class names with this package's
 * listeners, so they are written by full path.
 */
package app.listeners;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;

import androidx.fragment.app.Fragment;

import app.ad.activity.AdActivityCountdown;

import com.cb.chat.notification.MessageInApp;
import com.cb.chat.ui.*;
import com.cb.discover.MatchHistoryActivity;
import com.cb.homeui.RankActivity;
import com.cb.loginui.LoginsActivity;
import com.cb.main.*;
import com.cb.mineui.activity.*;
import com.cb.rtm.im.entity.Conversation;
import com.cb.storeui.pay.*;
import com.cb.storeui.vip.VipPurchaseActivity;
import com.cb.videocall.activity.VideoFinishActivity;
import com.applovin.impl.mediation.debugger.ui.a.m_2;

import java.util.function.Function;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.*;

import ui.click.ChatClickListener;
import ui.click.DialogClickListener;

@RunWith(RobolectricTestRunner.class)
public class ClickDispatchTest {
    /**
     * setup() takes the activity through create, start and resume, so each listener acts on a live
     * screen.
     */
    private static <T extends Activity> T open(Class<T> type) {
        return Robolectric.buildActivity(type).setup().get();
    }

    /** Clicks the listener made for a fresh screen of type and checks the screen closes. */
    private static <T extends Activity> void closes(Class<T> type, Function<T, View.OnClickListener> listener) {
        T activity = open(type);
        listener.apply(activity).onClick(new View(activity));
        // The simple name labels a failing assertion, so the screen at fault is clear when many
        // closes calls share one test.
        assertTrue(type.getSimpleName(), activity.isFinishing());
    }

    private static Intent next() {
        // Each call removes one intent from the queue, so the check after each click reads the
        // start that click caused.
        return shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
    }

    @Test
    public void mainScreenOwnersThroughTheirDispatchers() {
        MainActivity main = open(MainActivity.class);
        Fragment feed = main.getSupportFragmentManager().findFragmentByTag("main_tab_0");
        View v = new View(main);
        // Clearing the queue here means next() below returns only starts caused by the clicks that
        // follow.
        shadowOf(RuntimeEnvironment.getApplication()).clearNextStartedActivities();

        new DialogClickListener(feed, 5).onClick(v);
        assertEquals(RankActivity.class.getName(), next().getComponent().getClassName());
        new ViewActionClickListener(main, 9).onClick(v);
        // Running the main looper lets work posted by the previous click finish, so the fragment
        // tagged main_tab_3 can then be found.
        shadowOf(Looper.getMainLooper()).idle();
        Fragment mine = main.getSupportFragmentManager().findFragmentByTag("main_tab_3");
        new ViewActionClickListener(mine, 11).onClick(v);
        assertEquals(AboutActivity.class.getName(), next().getComponent().getClassName());
        new HeaderClickListener(mine, 8).onClick(v);
        // This header case is expected to start a chooser, so the check is on the intent action
        // rather than a component class.
        assertEquals(Intent.ACTION_CHOOSER, next().getAction());
        new ActivityClickListener(main, 9).onClick(v);
        assertTrue(main.findViewById(R.id.tab_message).isSelected());
    }

    @Test
    public void appListenersClose() {
        // Each line pairs a screen type with the listener and case number expected to finish it,
        // including the cases -1 and 99.
        closes(LoginsActivity.class, a -> new ActivityClickListener(a, 8));
        closes(PaymentActivity.class, a -> new ActivityClickListener(a, 99));
        closes(MatchHistoryActivity.class, a -> new ViewActionClickListener(a, 4));
        closes(SettingActivity.class, a -> new HeaderClickListener(a, 12));
        closes(VideoFinishActivity.class, a -> new HeaderClickListener(a, -1));
        closes(SettingActivity.class, a -> new SimpleClickListener(1));
        closes(VideoRecommendActivity.class, a -> new ReviewClickListener(0));
    }

    @Test
    public void uiClickListeners() {
        closes(AboutActivity.class, a -> new ui.click.ActivityClickListener(a, 6));
        // The LeavePayDialog fragment can be found by its tag only after the looper has run the
        // pending show transaction.
        closes(VipPurchaseActivity.class, a -> v -> { // back asks first; its cancel closes
            new ui.click.ActivityClickListener(a, 15).onClick(v);
            shadowOf(Looper.getMainLooper()).idle();
            new ViewActionClickListener(a.getSupportFragmentManager().findFragmentByTag("LeavePayDialog"), 14).onClick(v);
        });
        closes(NewWebPayActivity.class, a -> new DialogClickListener(a, 14));
        closes(BlackListActivity.class, a -> new ChatClickListener(a, 9));
        SettingActivity setting = open(SettingActivity.class);
        new ChatClickListener(setting, 11).onClick(new View(setting));
        assertEquals(BlackListActivity.class.getName(), next().getComponent().getClassName());
        // The conversation's second value, "7", is expected to reach the chat screen as its user
        // id extra.
        MessageInApp notice = new MessageInApp();
        notice.setMessage(new Conversation("1", "7"));
        new ChatClickListener(notice, 1).onClick(new View(setting));
        assertEquals("7", next().getStringExtra(ChattingActivity.EXTRA_USER_ID));
    }

    @Test
    public void applovinNamedListeners() {
        closes(LoginsActivity.class, a -> new com.applovin.impl.a.a.b.a.d_2(a, 7));
        closes(RankActivity.class, a -> new com.applovin.impl.adview.activity.b.h_2(a, 4));
        closes(ChatCardActivity.class, a -> new com.applovin.impl.adview.activity.b.h_2(a, 7));
        closes(SettingActivity.class, a -> new m_2(a, 7));
        // A one-element array lets the anonymous callback record a value, because inner classes
        // can capture only effectively final locals.
        long[] shown = new long[1];
        AdActivityCountdown.INSTANCE.startTime = 5L;
        AdActivityCountdown.INSTANCE.callback = new AdActivityCountdown.RewardCountdownCallback() {
            public void showRewardPopup(android.content.Context context, long value) {
                shown[0] = value;
            }

            public void onRewardCompleted(long value) {
            }
        };
        // The assertion below expects showRewardPopup to receive the start time, 5, set above.
        new m_2(AdActivityCountdown.INSTANCE, 1).onClick(new View(RuntimeEnvironment.getApplication()));
        assertEquals(5L, shown[0]);
    }
}

/*
 * Exercises the "mine" tab of the main screen: a header filled first from the cached session and
 * then from the server's user, the rows hidden for a guest, where each row navigates, and the
 * analytics event sent when the screen pauses. openMineTab builds MainActivity, switches to the
 * tab and drains the main looper, and keeps the controller in main so a test can later drive the
 * lifecycle, as the last test does with pause. text and levelIcon read back what the header shows.
 */
package com.cb.mineui;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import analytics.Analytics;
import billing.AppConfig;
import cn.thinkingdata.android.ThinkingAnalyticsSDK;
import com.cb.chat.ui.ChattingActivity;
import com.cb.loginui.LoginsActivity;
import com.cb.main.MainActivity;
import com.cb.mineui.activity.AboutActivity;
import com.cb.mineui.activity.ChatCardActivity;
import com.cb.mineui.activity.LevelActivity;
import com.cb.mineui.activity.ProfileActivity;
import com.cb.mineui.activity.SettingActivity;
import com.cb.mineui.dialog.AccountDialog;
import com.cb.storeui.coin.DiamondsActivity;
import com.cb.storeui.vip.VipPurchaseActivity;
import com.cb.web.WebActivity;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import testing.BackendRule;
import testing.Host;
import ua.PreferenceCache;
import user.UserSession;

@RunWith(RobolectricTestRunner.class)
public class MinePageTest {
    @Rule public final BackendRule backend = new BackendRule();

    /**
     * Set by openMineTab; only the controller can move the activity through later lifecycle steps
     * such as pause.
     */
    private ActivityController<MainActivity> main;

    private MainActivity openMineTab() {
        main = Robolectric.buildActivity(MainActivity.class).setup();
        main.get().findViewById(R.id.tab_mine).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        return main.get();
    }

    private static String text(MainActivity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    private static int levelIcon(MainActivity activity) {
        // Compares the level by the drawable resource the image was created from, since the
        // drawable objects themselves are not comparable.
        return shadowOf(((ImageView) activity.findViewById(R.id.ivLevel)).getDrawable()).getCreatedFromResId();
    }

    @Test
    public void headerShowsTheCachedSessionThenTheServersUser() {
        MainActivity activity;
        Host.logIn("20001", "nora-pass");
        // While this lock is held the server cannot answer, so the name and id checked inside can
        // only come from the cached session.
        synchronized (backend.server.db) { // holds the answer back
            activity = openMineTab();
            assertEquals("Nora", text(activity, R.id.tv_user_name));
            assertEquals("ID: 20001", text(activity, R.id.tv_user_id));
        }
        // Once the lock is released the server's user arrives and fills in the coins, the VIP date
        // and the level icon.
        BackendRule.await(() -> text(activity, R.id.tv_coins).equals("My Coins: 120"));
        assertEquals("VIP until 2030-01-31", text(activity, R.id.tv_date));
        assertEquals(R.drawable.ic_level_4, levelIcon(activity));
    }

    @Test
    public void guestHasNoLoginLevelSecurityOrShareRows() {
        Host.logIn("20002", "guest-pass");
        MainActivity activity = openMineTab();
        // Waiting on the VIP text ensures the server's guest data, not just the cached session,
        // has been applied before the rows are checked.
        BackendRule.await(() -> text(activity, R.id.tv_date).equals("You are a lifetime VIP"));
        assertEquals(R.drawable.ic_level_10, levelIcon(activity)); // level 15 clamped
        // All four of these rows must be hidden for the guest account.
        for (int row : new int[] {R.id.llLevel, R.id.rl_security, R.id.rl_my_share, R.id.rl_my_card}) {
            assertEquals(View.GONE, activity.findViewById(row).getVisibility());
        }
    }

    @Test
    public void eachRowOpensItsTargetAndPauseReportsTheStay() throws Exception {
        // Seeds the customer-service peer id and the share-link suffix that the rows read when
        // clicked; the expected extras below depend on these values.
        PreferenceCache.getInstance().getStorage().putString("customer_service_id", "90001");
        UserSession.getInstance().getPrefs().putString("user_share_link", "?ref=20001");
        ThinkingAnalyticsSDK analytics = Analytics.getThinkingAnalytics();
        Host.logIn("20001", "nora-pass");
        MainActivity activity = openMineTab();
        BackendRule.await(() -> text(activity, R.id.tv_coins).equals("My Coins: 120"));
        // Each entry is the view to click, the activity it must start and, optionally, the key and
        // expected value of one string extra of the started intent.
        Object[][] rows = {
            {R.id.mine_user_info_layout, ProfileActivity.class},
            {R.id.btn_social_login, LoginsActivity.class},
            {R.id.llLevel, LevelActivity.class},
            {R.id.rl_coin, DiamondsActivity.class, "source", "coin_store"},
            {R.id.rl_vip, VipPurchaseActivity.class, "source", "vip_store"},
            {R.id.rl_vip_2, VipPurchaseActivity.class, "source", "coin_store"},
            {R.id.rl_my_card, ChatCardActivity.class, "card_num", "3"},
            {R.id.rl_customer_service, ChattingActivity.class, "peerId", "90001"},
            {R.id.rl_about, AboutActivity.class},
            {R.id.rl_setting, SettingActivity.class},
            {R.id.rl_security, WebActivity.class, "webUrl", AppConfig.h5BaseUrl + "/new_h5/#/safe_center"},
        };
        for (Object[] row : rows) {
            activity.findViewById((Integer) row[0]).performClick();
            Intent next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
            assertEquals(((Class<?>) row[1]).getName(), next.getComponent().getClassName());
            // Entries with more than two elements also check that string extra.
            if (row.length > 2) {
                assertEquals(row[3], next.getStringExtra((String) row[2]));
            }
        }
        AboutActivity about = Robolectric.buildActivity(AboutActivity.class).setup().get();
        assertEquals("Version 1.0.0", ((TextView) about.findViewById(R.id.tv_about_version)).getText().toString());

        activity.findViewById(R.id.rl_my_share).performClick();
        Intent share = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        // The share row starts a chooser, so the shared text is read from the intent wrapped in
        // EXTRA_INTENT; it is the share URL followed by the stored suffix.
        Intent sent = share.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(AppConfig.sShaUrl + "?ref=20001", sent.getStringExtra(Intent.EXTRA_TEXT));

        // The account row shows a dialog fragment instead of starting an activity, so it is
        // checked through the fragment manager.
        activity.findViewById(R.id.rl_account_info).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        AccountDialog dialog = (AccountDialog) activity.getSupportFragmentManager().findFragmentByTag("AccountDialog");
        assertEquals(true, dialog.isShowing());

        // Pausing the main activity makes the mine page track "left_my_page"; it is taken as the
        // last tracked event, with an expected stay of zero.
        main.pause();
        ThinkingAnalyticsSDK.Event left = analytics.getTrackedEvents().get(analytics.getTrackedEvents().size() - 1);
        assertEquals("left_my_page", left.name);
        assertEquals(0, left.properties.getLong("stay_duration"));
    }
}

/*
 * Tests the ad layer end to end under Robolectric. It covers start-up database cleanup, config
 * fetch and SDK setup, shows through AdvertFactory with their analytics and report calls, load
 * retries with doubling delays, native banner views, the view config refetch, the reward countdown
 * overlay, and a database upgrade. AdConfig is a shared singleton, so tearDown clears its ids and
 * flag, the token, the load-failure flag and the Rx hooks after each test. idle advances the main
 * looper's clock, and waitFor repeats 100 ms of that while polling a condition.
 */
package com.cb.advert;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.database.sqlite.SQLiteDatabase;
import android.os.Looper;
import android.view.ViewGroup;
import android.widget.TextView;

import advert.callbacks.AdConfig;
import advert.callbacks.AdInfo;
import app.ad.activity.AdActivityCountdown;
import billing.DateUtils;
import com.applovin.mediation.MaxAd;
import com.applovin.mediation.ads.MaxRewardedAd;
import com.applovin.sdk.AppLovinSdk;
import com.applovin.sdk.AppLovinStandIn;
import com.cb.advert.db.AdvertDB;
import com.cb.advert.db.AdvertDbOpenHelper;
import com.cb.main.MainActivity;
import com.cb.main.SplashActivity;
import com.db.advert.AdvertPlayData;
import com.db.advert.AdvertPlayDataDao;
import com.db.advert.DaoMaster;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.google.gson.JsonObject;
import com.library.common.user.ConfigCenter;
import io.reactivex.plugins.RxJavaPlugins;
import io.reactivex.schedulers.Schedulers;
import io.reactivex.schedulers.TestScheduler;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;
import java.util.function.BooleanSupplier;
import kotlin.Unit;
import org.junit.After;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;
import testing.BackendRule;
import testing.Host;
import user.UserSession;

@RunWith(RobolectricTestRunner.class)
public class AdvertTest {
    @Rule public final BackendRule backend = new BackendRule();
    private final Application app = RuntimeEnvironment.getApplication();
    private final List<String> seen = new ArrayList<>();

    @After
    public void tearDown() {
        // These objects are static and all tests share one JVM, so leftover state would leak into
        // the next test.
        UserSession.getInstance().getPrefs().putString("user_token", "");
        AppLovinStandIn.failLoads = false;
        RxJavaPlugins.reset();
        AdConfig.INSTANCE.setAdsEnabled(false);
        AdConfig.INSTANCE.setSplashIds(null);
        AdConfig.INSTANCE.setInterstitialIds(null);
        AdConfig.INSTANCE.setBannerIds(null);
        AdConfig.INSTANCE.setNativeIds(null);
    }

    @Test
    public void startUpCleansTheDbFetchesTheConfigAndPreloads() throws Exception {
        AdvertDB.Companion.get().initDaoSession(app);
        AdvertPlayDataDao dao = AdvertDB.Companion.get().getDaoSession().getAdvertPlayDataDao();
        // One row is from a long-past date and one from today; start-up is expected to delete the
        // past row and keep today's.
        dao.insert(new AdvertPlayData(null, "2000-01-01", "rv-1", 2));
        dao.insert(new AdvertPlayData(null, DateUtils.getYmdTime(System.currentTimeMillis()), "rv-1", 1));

        Host.startProcess();
        assertEquals(1, dao.loadAll().size());
        Host.logIn("10002", "lena-pass");
        waitFor(() -> ConfigCenter.getInstance().getAdConfig().contains("int-1"));
        assertTrue(AppLovinSdk.getInstance(app).isInitialized());
        // The config request must carry the logged-in user's token.
        assertEquals(UserSession.getInstance().getToken(), backend.server.last("/v1/user/ad/adminConfig").body.get("token").getAsString());
        // The splash ids are expected to come from the fetched config, which lists rv-1.
        assertArrayEquals(new String[]{"rv-1"}, AdConfig.INSTANCE.getSplashIds());
        Robolectric.buildActivity(MainActivity.class).setup();
        waitFor(() -> MaxRewardedAd.getInstance("rv-1", null).isReady());
    }

    @Test
    public void showsGoThroughMaxAndReportTheirEvents() {
        AdConfig.INSTANCE.setInterstitialIds(new String[]{"int-show"});
        AdConfig.INSTANCE.setSplashIds(new String[]{"rv-show"});
        AdConfig.INSTANCE.setNativeIds(new String[]{"open-show"});
        AdConfig.INSTANCE.setAdsEnabled(true);
        Activity main = Robolectric.buildActivity(MainActivity.class).setup().get();

        AdvertFactory.INSTANCE.sendAdCall("1000", "chat"); // no ad is loaded yet: it shows once loaded
        waitFor(() -> logged("ad_show", "chat"));
        // The show also reports its code to the backend.
        assertEquals("1000", backend.server.last("/v1/user/ad/report").body.get("code").getAsString());

        AdvertFactory.AdEventListener listener = new AdvertFactory.AdEventListener() {
            @Override public void onAdHidden(AdInfo ad) {
                seen.add("closed " + ad.getAdUnitId());
            }
        };
        AdvertFactory.INSTANCE.showRewardedVideoAd("cards", null, listener); // loads it
        waitFor(() -> MaxRewardedAd.getInstance("rv-show", null).isReady());
        // The second call finds the ad ready and shows it; the test then waits for onAdHidden.
        AdvertFactory.INSTANCE.showRewardedVideoAd("cards", null, listener);
        waitFor(() -> seen.contains("closed rv-show"));
        assertTrue(logged("ad_complete", "cards"));

        AdvertFactory.INSTANCE.showRewardedInterstitialAd("gift", null, () -> {
            seen.add("gift closed");
            return Unit.INSTANCE;
        });
        waitFor(() -> seen.contains("gift closed"));

        AdvertFactory.INSTANCE.showSplashAd(main, new SplashActivity.SplashAdCallback() {
            @Override public void onAdResult(boolean success) {
                seen.add("splash " + success);
            }

            @Override public void onAdDismissed() {
                seen.add("splash dismissed");
            }
        });
        // idle(0) runs only tasks already due, which is enough for the splash path to report both
        // success and dismissal.
        idle(0);
        assertTrue(seen.contains("splash true") && seen.contains("splash dismissed"));
    }

    @Test
    public void failedLoadsRetryAfterDoublingDelaysUpTo64s() {
        AdConfig.INSTANCE.setSplashIds(new String[]{"rv-retry"});
        Robolectric.buildActivity(MainActivity.class).setup();
        AdvertMaxImpl impl = (AdvertMaxImpl) AdvertFactory.INSTANCE.getAdvert();
        AppLovinStandIn.failLoads = true;

        AdvertFactory.INSTANCE.showRewardedVideoAd("cards", null, null);
        // The 400 ms lets the first failed load register, so the count starts at 1.
        idle(400);
        int failures = 1;
        // For each delay the count must stay unchanged 1 ms before it ends and rise exactly at it.
        // The delays run 2, 4, 8, 16 and 32 s, then the 64 s cap twice, taking the count from 1 to
        // 8.
        for (long seconds : new long[]{2, 4, 8, 16, 32, 64, 64}) {
            idle(seconds * 1000 - 1);
            assertEquals(failures, impl.getRetryCount());
            idle(1);
            assertEquals(++failures, impl.getRetryCount());
        }
        AppLovinStandIn.failLoads = false;
        // Once loads succeed, the next retry after the capped 64 s delay loads the ad and resets
        // the count to 0.
        idle(64000);
        assertEquals(0, impl.getRetryCount());
        assertTrue(MaxRewardedAd.getInstance("rv-retry", null).isReady());
    }

    @Test
    public void failedInterstitialLoadIsRetriedOnTheSameAdUntilItLoads() {
        AdConfig.INSTANCE.setInterstitialIds(new String[]{"int-retry"});
        Activity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        AppLovinStandIn.failLoads = true;
        AdvertMaxImpl impl = (AdvertMaxImpl) AdvertFactory.INSTANCE.getAdvert();
        impl.showAd("int-retry", main, null);
        idle(0);
        assertEquals(1, impl.getRetryCount());
        idle(2000); // a failure retries the ad after 2 s, the next one after 4 s
        assertEquals(2, impl.getRetryCount());
        AppLovinStandIn.failLoads = false;
        idle(4000);
        assertTrue(adLogs("onAdLoaded: ").contains("onAdLoaded: "));
        assertEquals(0, impl.getRetryCount());
    }

    /**
     * Collects the AdvertInitializer tag's ShadowLog messages that start with the prefix, in log
     * order.
     */
    private static List<String> adLogs(String prefix) {
        List<String> logs = new ArrayList<>();
        ShadowLog.getLogsForTag("AdvertInitializer").forEach(log -> {
            if (log.msg.startsWith(prefix)) {
                logs.add(log.msg);
            }
        });
        return logs;
    }

    @Test
    public void nativeAdViewLoadsARandomBannerAndDestroysOnDetach() {
        AdConfig.INSTANCE.setBannerIds(new String[]{"native-1", "native-2"});
        Activity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        AdNativeDrawView view = new AdNativeDrawView(main);
        ViewGroup content = main.findViewById(android.R.id.content);
        content.addView(view);
        // Attaching the view is expected to start a native load from one of the two banner ids.
        idle(0);

        MaxAd ad = view.getNativeAd();
        assertTrue(ad.getAdUnitId().startsWith("native-"));
        assertEquals(1, view.getAdContainer().getChildCount());
        // Loading again after the view is detached must not replace the ad the view already holds.
        content.removeView(view);
        view.getAdLoader().loadAd();
        idle(0);
        assertEquals(ad, view.getNativeAd());
    }

    @Test
    public void presenterRefetchesTheViewConfigAfterLookAd() {
        Host.logIn("10002", "lena-pass");
        AdPresenter presenter = new AdPresenter();
        // The server state then shows one watch of type 1 and a diamond balance of 10, and the
        // refetched view config arrives.
        presenter.lookAd("1");

        waitFor(() -> presenter.getMViewConfigData().getValue() != null);
        assertEquals("1", backend.server.last("/v1/user/ad/viewConfig").body.get("type").getAsString());
        JsonObject user = backend.server.db.getAsJsonObject("users").getAsJsonObject("10002");
        assertEquals(1, user.getAsJsonObject("ad_watched").get("1").getAsInt());
        assertEquals(10, user.get("diamonds").getAsInt());
    }

    @Test
    public void countdownOverlaysAForeignActivityAndFinishesItAtZero() {
        TestScheduler clock = new TestScheduler();
        // A TestScheduler replaces the computation scheduler so the countdown ticks only when the
        // test advances time; io work runs inline on the calling thread.
        RxJavaPlugins.setComputationSchedulerHandler(s -> clock);
        RxJavaPlugins.setIoSchedulerHandler(s -> Schedulers.trampoline());
        long[] completed = {0};
        AdActivityCountdown.INSTANCE.callback = new AdActivityCountdown.RewardCountdownCallback() {
            @Override public void showRewardPopup(android.content.Context context, long value) {
                seen.add("popup");
            }

            @Override public void onRewardCompleted(long value) {
                completed[0] = value;
            }
        };
        // A plain Activity is used, showing the countdown also overlays screens outside the app's
        // own.
        Activity ad = Robolectric.buildActivity(Activity.class).setup().get();
        ViewGroup decor = (ViewGroup) ad.getWindow().getDecorView();
        TextView label = decor.findViewWithTag("shape_textview");
        // The label starts at 35 s; one tick later it reads 34 s, and after 34 more ticks the
        // count reaches 0 and finishes the activity.
        assertEquals("35s rewards", label.getText().toString());
        // The overlay's last child is the clickable part that opens the reward popup.
        decor.getChildAt(decor.getChildCount() - 1).performClick();
        assertEquals(List.of("popup"), seen);

        clock.advanceTimeBy(1, TimeUnit.SECONDS);
        idle(0);
        assertEquals("34s rewards", label.getText().toString());
        clock.advanceTimeBy(34, TimeUnit.SECONDS);
        idle(0);
        assertTrue(ad.isFinishing());
        assertEquals((long) AdActivityCountdown.INSTANCE.startTime, completed[0]);
    }

    @Test
    public void upgradeMigratesTheAdvertTableKeepingItsRows() {
        // Deleting first makes the helper open exactly this hand-built file.
        app.deleteDatabase("advert_db");
        app.getDatabasePath("advert_db").getParentFile().mkdirs();
        SQLiteDatabase old = SQLiteDatabase.openOrCreateDatabase(app.getDatabasePath("advert_db"), null);
        // A version 1 table with an extra GONE column; opening it with the current helper must
        // migrate it and keep the row's placement and play count.
        old.execSQL("CREATE TABLE ADVERT_PLAY_DATA (_id INTEGER PRIMARY KEY, DATE TEXT, PLACEMENT_ID TEXT,"
                + " PLAY_COUNT INTEGER NOT NULL, GONE TEXT)");
        old.execSQL("INSERT INTO ADVERT_PLAY_DATA VALUES (7, '2024-05-01', 'rv-1', 3, 'x')");
        old.setVersion(1);
        old.close();

        List<AdvertPlayData> rows = new DaoMaster(new AdvertDbOpenHelper(app).getWritableDb())
                .newSession().getAdvertPlayDataDao().loadAll();
        assertEquals(1, rows.size());
        assertEquals("rv-1", rows.get(0).getPlacementId());
        assertEquals(3, rows.get(0).getPlayCount());
    }

    private boolean logged(String event, String placement) {
        // Matches an analytics event by its name and by its placement parameter.
        return FirebaseAnalytics.getInstance(app).getLoggedEvents().stream()
                .anyMatch(e -> e.name.equals(event) && placement.equals(e.params.getString("placement")));
    }

    private static void idle(long millis) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis));
    }

    /** Waits for answers from the backend, letting the main thread's delayed tasks run meanwhile. */
    static void waitFor(BooleanSupplier done) {
        BackendRule.await(() -> {
            // Advancing the looper before each check lets delayed retries and posted callbacks
            // fire during the wait.
            idle(100);
            return done.getAsBoolean();
        });
    }
}

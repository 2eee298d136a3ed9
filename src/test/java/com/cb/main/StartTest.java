/*
 * Drives a first launch end to end against the backend that BackendRule supplies: a guest login
 * from the login screen, then the token and ad-config requests, then a second launch that shows
 * the splash ad before the main screen. The single test must run its steps in this order, because
 * the splash ad only appears once the ad config fetched during the first run has arrived.
 */
package com.cb.main;

import static java.util.concurrent.TimeUnit.SECONDS;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import advert.callbacks.AdConfig;

import com.applovin.sdk.AppLovinSdk;
import com.cb.loginui.LoginsActivity;
import com.cb.loginui.R;

import java.util.ArrayList;
import java.util.List;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowLooper;

import testing.BackendRule;
import testing.Host;

@RunWith(RobolectricTestRunner.class)
public class StartTest {
    @Rule public final BackendRule backend = new BackendRule();

    @Test
    public void launchSendsAGuestToLoginStartUpServesTheUserAndTheNextLaunchShowsTheSplashAd() throws Exception {
        Host.launch();

        // Host.launch is expected to start the login screen for a user who is not logged in yet,
        // and the intent it started is replayed to build that activity.
        Intent next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(LoginsActivity.class.getName(), next.getComponent().getClassName());
        // Clicking the visitor button logs in as a guest, which is what triggers the token and
        // ad-config requests awaited next.
        Robolectric.buildActivity(LoginsActivity.class, next).setup().get().findViewById(R.id.ic_login_visitor).performClick();
        BackendRule.await(() -> {
            ShadowLooper.idleMainLooper(1, SECONDS); // the call module checks for a login each second
            return backend.server.last("/v1/token/rtm") != null && backend.server.last("/v1/user/ad/adminConfig") != null;
        });
        // By the time both requests were served, the ad SDK must have been initialised.
        assertTrue(AppLovinSdk.getInstance(RuntimeEnvironment.getApplication()).isInitialized());

        BackendRule.await(AdConfig.INSTANCE::getAdsEnabled); // the ad config, with the splash ad, has come
        Robolectric.buildActivity(SplashActivity.class).setup(); // the user opens the app again
        ShadowLooper.idleMainLooper();
        List<String> splash = new ArrayList<>();
        // Only AdvertInitializer log lines starting with "splash" are kept, so the assertion
        // checks the splash ad's load, display and hide callbacks in exactly that order and
        // ignores any other ad logging.
        ShadowLog.getLogsForTag("AdvertInitializer").forEach(log -> splash.add(log.msg));
        splash.removeIf(msg -> !msg.startsWith("splash"));
        assertEquals(List.of("splash --onAdLoaded: ", "splash --onAdDisplayed: ", "splash --onAdHidden: "), splash);
        // Once the splash ad has been hidden, the app moves on to the main screen, which is then
        // built from the intent it started.
        next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());
        Robolectric.buildActivity(MainActivity.class, next).setup();
    }
}

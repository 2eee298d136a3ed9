/*
 * Checks that when the ad config request fails, start-up still preloads the rewarded ad from the
 * config already cached in ConfigCenter. The cached id must become ready after login and the main
 * screen's setup.
 */
package com.cb.advert;

import com.applovin.mediation.ads.MaxRewardedAd;
import com.cb.main.MainActivity;
import com.library.common.user.ConfigCenter;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import testing.BackendRule;
import testing.Host;

/** Apart from AdvertTest: a process fetches the ad config once. */
@RunWith(RobolectricTestRunner.class)
public class AdConfigFetchTest {
    @Rule public final BackendRule backend = new BackendRule();

    @Test
    public void aFailedConfigFetchPreloadsWithTheCachedConfig() throws Exception {
        ConfigCenter.getInstance().setAdConfig("{\"rv_ids\":[\"rv-cached\"]}");
        // With no answer on the config route, the only id available for preloading is rv-cached
        // from the cached config.
        backend.server.on("/v1/user/ad/adminConfig", null); // not found
        Host.startProcess();
        Host.logIn("10002", "lena-pass");
        Robolectric.buildActivity(MainActivity.class).setup();
        AdvertTest.waitFor(() -> MaxRewardedAd.getInstance("rv-cached", null).isReady());
    }
}

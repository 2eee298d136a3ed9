/*
 * Checks that ApiUrls appends app_id, app_key and the saved token to the order and transaction
 * URLs. Also checks that the privacy and terms pages change with AppConfig.appId.
 */
package api;

import static org.junit.Assert.assertEquals;

import app.media.picker.ApiUrls;
import billing.AppConfig;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import user.UserSession;

@RunWith(RobolectricTestRunner.class)
public class ApiUrlsTest {
    @Test
    public void urlsFollowTheAppIdAndCarryTheSessionToken() {
        UserSession.getInstance().getPrefs().putString("user_token", "tok-9");
        AppConfig.appId = 21;

        assertEquals(AppConfig.apiBaseUrl + "/v1/payment/orders?app_id=21&app_key=app-key&token=tok-9",
                ApiUrls.INSTANCE.ordersUrl());
        assertEquals(AppConfig.h5BaseUrl + "/h5/payment/transaction?app_id=21&app_key=app-key&token=tok-9"
                + "&payment=google&id=p1&page_location=store", ApiUrls.INSTANCE.transactionUrl("google", "p1", "store"));
        assertEquals("http://site-f.example/privacy.html", ApiUrls.INSTANCE.privacyPolicyUrl());
        assertEquals("http://site-f.example/terms.html", ApiUrls.INSTANCE.termsUrl());
        // Setting appId back to 1 restores it and shows that termsUrl reads the id on each call.
        AppConfig.appId = 1;
        assertEquals("http://site-a.example/terms.html", ApiUrls.INSTANCE.termsUrl());
    }
}

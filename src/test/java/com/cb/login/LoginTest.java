/*
 * Exercises the login screen against the test backend: guest, password, Google and Facebook
 * sign-in, their error toasts, policy links, analytics and the route helpers that open the store
 * and chat screens. Each test starts signed out. The open helper takes the next started intent and
 * builds that activity, so fields filled from its intent can be read.
 */
package com.cb.login;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import analytics.Analytics;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.provider.Settings;
import android.text.Spanned;
import android.text.style.ClickableSpan;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.cb.chat.ui.ChattingActivity;
import com.cb.loginui.LoginsActivity;
import com.cb.loginui.R;
import com.cb.mineui.MineReviewFragment;
import com.cb.mineui.activity.FavLanguageActivity;
import com.cb.storeui.coin.DiamondsActivity;
import com.cb.storeui.vip.VipPurchaseActivity;
import com.cb.web.WebActivity;
import com.facebook.login.LoginManager;
import com.google.android.gms.auth.api.signin.GoogleSignIn;
import com.google.android.gms.auth.api.signin.GoogleSignInAccount;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.google.gson.JsonObject;
import com.net.httpworker.entity.FavLanguage;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import testing.BackendRule;
import user.UserSession;

@RunWith(RobolectricTestRunner.class)
public class LoginTest {
    @Rule public final BackendRule backend = new BackendRule();
    private final Application app = RuntimeEnvironment.getApplication();

    @Before
    public void signedOut() {
        // An empty token is the signed-out case; the last test stores a non-empty one to see the
        // signed-in layout.
        UserSession.getInstance().getPrefs().putString("user_token", "");
    }

    private LoginsActivity login() {
        return Robolectric.buildActivity(LoginsActivity.class).setup().get();
    }

    private Intent nextStarted() {
        // Peeking leaves the intent queued, so the wait does not consume it; the get below removes
        // it, so the next call sees the following start.
        BackendRule.await(() -> shadowOf(app).peekNextStartedActivity() != null);
        return shadowOf(app).getNextStartedActivity();
    }

    private <T extends Activity> T open(Class<T> type) {
        Intent next = nextStarted();
        assertEquals(type.getName(), next.getComponent().getClassName());
        // Building with the captured intent runs the activity's lifecycle with its extras, which
        // fills the fields the route test reads.
        return Robolectric.buildActivity(type, next).setup().get();
    }

    private void awaitToast(String text) {
        BackendRule.await(() -> text.equals(ShadowToast.getTextOfLatestToast()));
    }

    @Test
    public void routesOpenTheirActivitiesAndFillAutowiredFields() {
        View v = new View(app);
        MineReviewFragment.Companion.openDiamondStore(v);
        // Each store route passes a source value that ends up in the opened screen's field:
        // coin_store for diamonds and vip_store for VIP.
        assertEquals("coin_store", open(DiamondsActivity.class).source);
        MineReviewFragment.Companion.openVipStore(v);
        assertEquals("vip_store", open(VipPurchaseActivity.class).source);
        MineReviewFragment.Companion.openImChat(v);
        open(ChattingActivity.class);
    }

    @Test
    public void guestLoginOpensFavouriteLanguagesWithTheSavedUser() {
        Settings.Secure.putString(app.getContentResolver(), Settings.Secure.ANDROID_ID, "a1b2c3d4e5f60718");
        login().findViewById(R.id.ic_login_visitor).performClick();

        Intent next = nextStarted();
        assertEquals(FavLanguageActivity.class.getName(), next.getComponent().getClassName());
        // loginType 3 marks the guest path here, while the social tests send login_type 1 for
        // Google and 2 for Facebook.
        assertEquals(3, next.getIntExtra("loginType", 0));
        FavLanguage.FavLanguageBean first = next.<FavLanguage.FavLanguageBean>getParcelableArrayListExtra("data").get(0);
        assertEquals("English", first.getName());
        assertEquals("10001", UserSession.getInstance().getUserId());
        // The token sent with the language request must equal the one saved in the session, so the
        // session is written before that request.
        assertEquals(UserSession.getInstance().getToken(), backend.server.last("/v1/user/language/getNew").body.get("token").getAsString());
    }

    private EditText[] openPasswordDialog(LoginsActivity activity) {
        activity.findViewById(R.id.tv_password_login).performClick();
        // Runs pending main-thread work so the dialog fragment's transaction has committed before
        // the tag lookup; requireView throws if the dialog has no view.
        ShadowLooper.idleMainLooper();
        View dialog = activity.getSupportFragmentManager().findFragmentByTag("PwdLoginDialog").requireView();
        return new EditText[] {dialog.findViewById(R.id.et_user_id), dialog.findViewById(R.id.et_password)};
    }

    private void submit(EditText[] fields, String id, String password) {
        fields[0].setText(id);
        fields[1].setText(password);
        ((View) fields[1].getParent()).findViewById(R.id.iv_password_visibility).performClick();
        ((View) fields[0].getParent()).findViewById(R.id.tv_login).performClick();
    }

    @Test
    public void wrongPasswordShowsTheServersMessage() {
        EditText[] fields = openPasswordDialog(login());
        submit(fields, "10002", "nope");
        awaitToast("Wrong account or password");
        assertEquals("nope", backend.server.last("/v1/user/accountLogin").body.get("password").getAsString());
        assertTrue(fields[1].getTransformationMethod() instanceof android.text.method.HideReturnsTransformationMethod);
    }

    @Test
    public void canceledAccountAndFailedRequestShowTheirTexts() {
        LoginsActivity activity = login();
        EditText[] fields = openPasswordDialog(activity);
        submit(fields, "10003", "gone-pass");
        awaitToast(activity.getString(R.string.str_account_canceled));
        // With the server stopped, the same filled fields are submitted again, and the failed
        // request shows the network-error string.
        backend.server.shutdown();
        ((View) fields[0].getParent()).findViewById(R.id.tv_login).performClick();
        awaitToast(activity.getString(R.string.net_error));
    }

    private void signIn(LoginsActivity activity, int button) {
        activity.findViewById(button).performClick();
        if (button == R.id.iv_google_login) { // the sign-in screen's answer
            ShadowActivity.IntentForResult google = shadowOf(activity).getNextStartedActivityForResult();
            // The Google button starts sign-in for a result. Clearing the app's queue keeps that
            // intent from being taken by a later nextStarted, and the result is then delivered by
            // hand.
            assertEquals(9001, google.requestCode);
            shadowOf(app).clearNextStartedActivities();
            shadowOf(activity).receiveResult(google.intent, Activity.RESULT_OK, new Intent());
        }
        // Lets posted callbacks, toasts and started activities settle before the caller checks
        // them.
        ShadowLooper.idleMainLooper();
    }

    @Test
    public void googleAndFacebookButtonsShowTheCancelOrLogInWithTheirToken() {
        LoginsActivity activity = login();
        for (int button : new int[] {R.id.iv_google_login, R.id.iv_fb_login}) {
            // Reset each round so the cancel toast must come from this button and not the previous
            // one.
            ShadowToast.reset();
            signIn(activity, button);
            assertEquals(activity.getString(R.string.login_cancel), ShadowToast.getTextOfLatestToast());
            assertNull(shadowOf(app).peekNextStartedActivity());
        }

        // With a test account set, the Google result succeeds and its id token is sent as
        // access_token; clearing it afterwards keeps it out of later sign-ins.
        GoogleSignIn.setTestAccount(new GoogleSignInAccount("google-id-token-7"));
        signIn(activity, R.id.iv_google_login);
        GoogleSignIn.setTestAccount(null);
        assertEquals(FavLanguageActivity.class.getName(), nextStarted().getComponent().getClassName());
        JsonObject sent = backend.server.last("/v1/user/socialLogin").body;
        assertEquals("google-id-token-7 1", sent.get("access_token").getAsString() + " " + sent.get("login_type").getAsString());
        assertEquals("User20003", UserSession.getInstance().getNickname());

        LoginManager.setTestToken("fb-token-8");
        signIn(activity, R.id.iv_fb_login);
        LoginManager.setTestToken(null);
        assertEquals(FavLanguageActivity.class.getName(), nextStarted().getComponent().getClassName());
        sent = backend.server.last("/v1/user/socialLogin").body;
        assertEquals("fb-token-8 2", sent.get("access_token").getAsString() + " " + sent.get("login_type").getAsString());
    }

    @Test
    public void googleFailuresShowTheirTexts() {
        LoginsActivity activity = login();
        int[] codes = {7, 10};
        // Code 7 maps to the network-error string, and code 10 to the login-error string with ",
        // Code = 10" appended.
        String[] texts = {activity.getString(R.string.net_error), activity.getString(R.string.login_error) + ", Code = 10"};
        for (int i = 0; i < codes.length; i++) {
            GoogleSignIn.setTestFailure(codes[i]);
            // The result is delivered directly with the Google request code and no click, so only
            // the failure set just before decides the toast.
            shadowOf(activity).callOnActivityResult(9001, Activity.RESULT_CANCELED, new Intent());
            assertEquals(texts[i], ShadowToast.getTextOfLatestToast());
        }
    }

    @Test
    public void loginPageIsTrackedPolicyLinksOpenTheirPagesAndASignedInUserGetsTheCloseButton() {
        LoginsActivity activity = login();
        // Both trackers must record login_page as their first event once the screen is created.
        assertEquals("login_page", Analytics.getThinkingAnalytics().getTrackedEvents().get(0).name);
        assertEquals("login_page", FirebaseAnalytics.getInstance(app).getLoggedEvents().get(0).name);
        TextView policy = activity.findViewById(R.id.tv_policy);
        String[][] links = {{"Privacy Policy", "http://site-a.example/privacy_policy"}, {"Terms of Service", "http://site-a.example/terms.html"}};
        for (String[] link : links) {
            // The span is looked up at the first character of each link phrase, and clicking it
            // must open the web screen with the matching address.
            int at = policy.getText().toString().indexOf(link[0]);
            ((Spanned) policy.getText()).getSpans(at, at, ClickableSpan.class)[0].onClick(policy);
            assertEquals(link[1], open(WebActivity.class).webUrl);
        }

        // With a non-empty token a new login screen shows the close button and hides the guest
        // entry.
        UserSession.getInstance().getPrefs().putString("user_token", "t");
        activity = login();
        assertEquals(View.VISIBLE, activity.findViewById(R.id.iv_close).getVisibility());
        assertEquals(View.GONE, activity.findViewById(R.id.ic_login_visitor).getVisibility());
    }
}

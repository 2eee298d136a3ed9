package testing;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.ContentProvider;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.ProviderInfo;
import android.view.View;
import android.widget.EditText;

import com.cb.loginui.LoginsActivity;
import com.cb.loginui.R;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

/**
 * The host's part of a launch, which Robolectric leaves out: as Android does at process start,
 * it creates each content provider the manifest declares (androidx.startup's initializers run
 * there), then starts the launcher activity. A test's user logs in as a user does.
 */
public final class Host {
    private Host() {
    }

    public static void startProcess() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        for (ProviderInfo provider : app.getPackageManager()
                .getPackageInfo(app.getPackageName(), PackageManager.GET_PROVIDERS).providers) {
            Robolectric.setupContentProvider(Class.forName(provider.name).asSubclass(ContentProvider.class), provider.authority);
        }
    }

    /** Starts the process, then the launcher activity. */
    public static Activity launch() throws Exception {
        startProcess();
        Application app = RuntimeEnvironment.getApplication();
        Intent launcher = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        Class<?> type = Class.forName(launcher.getComponent().getClassName());
        return Robolectric.buildActivity(type.asSubclass(Activity.class), launcher).setup().get();
    }

    /** Logs in on the login screen's password dialog; returns once the login opened its next screen. */
    public static void logIn(String account, String password) {
        Application app = RuntimeEnvironment.getApplication();
        LoginsActivity screen = Robolectric.buildActivity(LoginsActivity.class).setup().get();
        screen.findViewById(R.id.tv_password_login).performClick();
        ShadowLooper.idleMainLooper();
        View dialog = screen.getSupportFragmentManager().findFragmentByTag("PwdLoginDialog").requireView();
        ((EditText) dialog.findViewById(R.id.et_user_id)).setText(account);
        ((EditText) dialog.findViewById(R.id.et_password)).setText(password);
        dialog.findViewById(R.id.tv_login).performClick();
        BackendRule.await(() -> shadowOf(app).peekNextStartedActivity() != null);
        shadowOf(app).clearNextStartedActivities();
    }
}

// Stand-in for the Facebook SDK's login (a sign-in service that can't be had here): nobody is
// signed in, so a login is cancelled, unless a test gives the token that logins get with
// setTestToken. As the SDK does after its login screen, the result reaches the registered
// callback on the main thread.
package com.facebook.login;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;

import com.facebook.AccessToken;
import com.facebook.CallbackManager;
import com.facebook.FacebookCallback;

import java.util.Collection;

public class LoginManager {
    private static final LoginManager INSTANCE = new LoginManager();
    private static String testToken;
    private FacebookCallback<LoginResult> callback;

    public static LoginManager getInstance() {
        return INSTANCE;
    }

    /** Test hook: the token that logins get; null (the default) cancels them. */
    public static void setTestToken(String token) {
        testToken = token;
    }

    public void registerCallback(CallbackManager callbackManager, FacebookCallback<LoginResult> callback) {
        this.callback = callback;
    }

    public void logInWithReadPermissions(Activity activity, Collection<String> permissions) {
        FacebookCallback<LoginResult> to = callback;
        String token = testToken;
        new Handler(Looper.getMainLooper()).post(() -> {
            if (token == null) {
                to.onCancel();
            } else {
                to.onSuccess(new LoginResult(new AccessToken(token)));
            }
        });
    }
}

// Stand-in for Google sign-in (play-services-auth, not served by the registry here): opens the
// sign-in screen and reads its result. Nobody is signed in unless a test says so with setTestAccount;
// otherwise the result fails with the status set by setTestFailure (SIGN_IN_CANCELLED by default).
package com.google.android.gms.auth.api.signin;

import android.app.Activity;
import android.content.Intent;

import androidx.annotation.Nullable;

import com.google.android.gms.common.api.ApiException;
import com.google.android.gms.tasks.Task;

public final class GoogleSignIn {
    private static GoogleSignInAccount testAccount;
    private static int testFailure = GoogleSignInStatusCodes.SIGN_IN_CANCELLED;

    private GoogleSignIn() {
    }

    /** Test hook: the account the next sign-in results carry; null means not signed in. */
    public static synchronized void setTestAccount(@Nullable GoogleSignInAccount account) {
        testAccount = account;
    }

    /** Test hook: the status code a sign-in result fails with while no account is set. */
    public static synchronized void setTestFailure(int statusCode) {
        testFailure = statusCode;
    }

    public static GoogleSignInClient getClient(Activity activity, GoogleSignInOptions options) {
        return new GoogleSignInClient();
    }

    public static synchronized Task<GoogleSignInAccount> getSignedInAccountFromIntent(@Nullable Intent data) {
        if (testAccount != null) {
            return new Task<>(testAccount, null);
        }
        return new Task<>(null, new ApiException(testFailure));
    }
}

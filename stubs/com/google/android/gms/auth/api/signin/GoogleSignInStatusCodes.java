// Stand-in for Google sign-in (play-services-auth, not served by the registry here): the status
// codes the login screen tells apart.
package com.google.android.gms.auth.api.signin;

public final class GoogleSignInStatusCodes {
    public static final int NETWORK_ERROR = 7;
    public static final int SIGN_IN_CANCELLED = 12501;

    private GoogleSignInStatusCodes() {
    }
}

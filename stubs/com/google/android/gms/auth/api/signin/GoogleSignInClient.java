// Stand-in for Google sign-in (see GoogleSignIn): opens the sign-in screen, whose result comes back
// to the activity that started it (here the host or a test gives that result).
package com.google.android.gms.auth.api.signin;

import android.content.Intent;

public final class GoogleSignInClient {
    GoogleSignInClient() {
    }

    public Intent getSignInIntent() {
        return new Intent("com.google.android.gms.auth.GOOGLE_SIGN_IN");
    }
}

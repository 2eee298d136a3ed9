// Stand-in for Google sign-in (play-services-auth, not served by the registry here): the signed-in
// account; the first commit reads only its ID token.
package com.google.android.gms.auth.api.signin;

import androidx.annotation.Nullable;

public class GoogleSignInAccount {
    private final String idToken;

    public GoogleSignInAccount(@Nullable String idToken) {
        this.idToken = idToken;
    }

    @Nullable
    public String getIdToken() {
        return idToken;
    }
}

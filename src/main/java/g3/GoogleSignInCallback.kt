package g3

/**
 * The outcome of a Google sign-in: the account's ID token, or the sign-in status code of the
 * failure (GoogleSignInStatusCodes).
 */
interface GoogleSignInCallback {
    fun onSuccess(googleIdToken: String?)

    fun onError(errorCode: Int)
}

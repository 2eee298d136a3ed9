// Stand-in for the Facebook SDK (see login.LoginManager): why a login failed.
package com.facebook;

public class FacebookException extends RuntimeException {
}

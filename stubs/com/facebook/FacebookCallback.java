// Stand-in for the Facebook SDK (see login.LoginManager): hears how a login ended.
package com.facebook;

public interface FacebookCallback<T> {
    void onSuccess(T result);

    void onCancel();

    void onError(FacebookException error);
}

// Stand-in for the Facebook SDK (see login.LoginManager): what a login's callback is registered with.
package com.facebook;

public interface CallbackManager {
    final class Factory {
        private Factory() {
        }

        public static CallbackManager create() {
            return new CallbackManager() { };
        }
    }
}

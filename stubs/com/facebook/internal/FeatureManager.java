// Stand-in for the Facebook SDK (com.facebook.internal, not served by the registry here): the
// SDK's feature switches. The app only implements its callback, which is told whether a
// feature is enabled.
package com.facebook.internal;

public final class FeatureManager {
    private FeatureManager() {
    }

    public interface Callback {
        void onCompleted(boolean enabled);
    }
}

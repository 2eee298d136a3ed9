// Stand-in for the Facebook SDK (com.facebook.internal, not served by the registry here): the
// SDK's feature switches. The first commit only implements its callback (R8 name a_2, method p),
// which is told whether a feature is enabled.
package com.facebook.internal;

public final class FeatureManager {
    private FeatureManager() {
    }

    public interface a_2 {
        void p(boolean enabled);
    }
}

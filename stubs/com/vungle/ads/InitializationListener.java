// Stand-in for the Vungle (Liftoff) ads SDK (com.vungle.ads): the listener told how SDK start-up
// ended. The first commit only reaches its failure report (VungleInitializer.a).
package com.vungle.ads;

public interface InitializationListener {
    void onError(VungleError error);
}

// Stand-in for the Vungle (Liftoff) ads SDK (com.vungle.ads): the error an SDK step reports to its
// listener.
package com.vungle.ads;

public class VungleError extends Exception {
}

// Stand-in for Google Play Billing (com.android.billingclient, not served by the registry here):
// where the client keeps the app's purchases listener (the client's d; its receiver b holds the
// listener in a).
package com.android.billingclient.api;

public final class BroadcastManager {
    public final Receiver b;

    BroadcastManager(PurchasesUpdatedListener listener) {
        b = new Receiver(listener);
    }

    public static final class Receiver {
        public PurchasesUpdatedListener a;

        Receiver(PurchasesUpdatedListener listener) {
            a = listener;
        }
    }
}

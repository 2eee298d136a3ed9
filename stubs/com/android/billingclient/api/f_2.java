// Stand-in for Google Play Billing (com.android.billingclient, not served by the registry here):
// the shared results (R8 name f_2). i is the answer while the service is not connected.
package com.android.billingclient.api;

public final class f_2 {
    public static final c_2 i = new c_2(c_2.SERVICE_DISCONNECTED, "Service connection is disconnected.");

    private f_2() {
    }
}

/*
 * Runnable that, when run, reports the stored billing result to the static
 * PurchaseCallbacks.onPurchasesUpdated with a null purchase list, provided the client's d.b.a is
 * non-null; otherwise it only logs under BillingClient.
 */
package billing;

import com.google.android.gms.internal.play_billing.zzb;

public final class ListenerNotifier implements Runnable {
    public final com.android.billingclient.api.a_2 client;
    public final com.android.billingclient.api.c_2 billingResult;

    @Override
    public final void run() {
        com.android.billingclient.api.a_2 billingHelperPro = client;
        com.android.billingclient.api.c_2 result = billingResult;
        if (billingHelperPro.d.b.a != null) {
            com.cb.pay.PurchaseCallbacks.onPurchasesUpdated(result, null);
        } else {
            zzb.zzj("BillingClient", "No valid listener is set in BroadcastManager");
        }
    }

    public ListenerNotifier(com.android.billingclient.api.a_2 billingHelperPro, com.android.billingclient.api.c_2 purchaseResult) {
        client = billingHelperPro;
        billingResult = purchaseResult;
    }
}

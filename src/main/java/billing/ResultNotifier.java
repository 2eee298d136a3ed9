/*
 * Runnable that logs an event built from codes 24 and 9 with f_2.i through the client's f, then
 * passes f_2.i and zzu.zzk() to the listener; the constructor accepts only an a_2, which the cast
 * in run relies on.
 */
package billing;

import com.google.android.gms.internal.play_billing.zzu;

public final class ResultNotifier implements Runnable {
    public final com.android.billingclient.api.a_2 client;
    public final PurchasesListener listener;

    @Override
    public final void run() {
        client.f.logEvent(BillingEvents.create(24, 9, com.android.billingclient.api.f_2.i));
        ((androidx.constraintlayout.core.state.a_2) listener).a(com.android.billingclient.api.f_2.i, zzu.zzk());
    }

    public ResultNotifier(com.android.billingclient.api.a_2 billing, androidx.constraintlayout.core.state.a_2 listener) {
        client = billing;
        this.listener = listener;
    }
}

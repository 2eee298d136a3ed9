package billing;

import com.android.billingclient.api.c_2;
import com.google.android.gms.internal.play_billing.zzfb;

/** Builds the billing log records. */
public final class BillingEvents {
    private BillingEvents() {
    }

    /** The record of an operation that ended with result for the given reason. */
    public static zzfb create(int reason, int operation, c_2 result) {
        return new zzfb(reason, operation, result.getResponseCode(), result.getDebugMessage());
    }
}

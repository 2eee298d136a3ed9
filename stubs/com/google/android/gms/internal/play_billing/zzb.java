// Stand-in for Google Play Billing's internal logger (com.google.android.gms.internal.play_billing,
// R8 name zzb; the billing library is not served by the registry here): zzj logs a warning.
package com.google.android.gms.internal.play_billing;

import android.util.Log;

public final class zzb {
    private zzb() {
    }

    public static void zzj(String tag, String message) {
        Log.w(tag, message);
    }
}

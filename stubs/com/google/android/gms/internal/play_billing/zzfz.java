// Stand-in for Google Play Billing's internal log entry (com.google.android.gms.internal
// .play_billing, R8 name zzfz; not served by the registry here): the client it comes from and
// one failure (zzfb) or success (zzff) record. zzv starts a builder (zzfy).
package com.google.android.gms.internal.play_billing;

public final class zzfz {
    public final zzfm client;
    public final zzfb failure;
    public final zzff success;

    zzfz(zzfm client, zzfb failure, zzff success) {
        this.client = client;
        this.failure = failure;
        this.success = success;
    }

    public static zzfy zzv() {
        return new zzfy();
    }

    @Override
    public String toString() {
        return "log{" + client + ", " + (failure != null ? failure : success) + "}";
    }
}

// Stand-in for Google Play Billing's internal log entry builder (com.google.android.gms.internal
// .play_billing, R8 name zzfy; not served by the registry here): zzk sets the client, zzi a
// failure record, zzj a success record, and zzc builds the entry (a zzfz).
package com.google.android.gms.internal.play_billing;

public final class zzfy {
    private zzfm client;
    private zzfb failure;
    private zzff success;

    zzfy() {
    }

    public zzfy zzk(zzfm client) {
        this.client = client;
        return this;
    }

    public zzfy zzi(zzfb failure) {
        this.failure = failure;
        this.success = null;
        return this;
    }

    public zzfy zzj(zzff success) {
        this.success = success;
        this.failure = null;
        return this;
    }

    public Object zzc() {
        return new zzfz(client, failure, success);
    }
}

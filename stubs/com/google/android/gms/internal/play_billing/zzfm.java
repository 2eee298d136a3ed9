// Stand-in for Google Play Billing's internal log record of the client (com.google.android.gms
// .internal.play_billing, R8 name zzfm; not served by the registry here): which app the billing
// log entries come from.
package com.google.android.gms.internal.play_billing;

public final class zzfm {
    public final String packageName;

    public zzfm(String packageName) {
        this.packageName = packageName;
    }

    @Override
    public String toString() {
        return "client{package=" + packageName + "}";
    }
}

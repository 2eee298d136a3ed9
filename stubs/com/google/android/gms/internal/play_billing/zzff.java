// Stand-in for Google Play Billing's internal log record of a successful API call (com.google
// .android.gms.internal.play_billing, R8 name zzff; not served by the registry here): the
// operation that succeeded.
package com.google.android.gms.internal.play_billing;

public final class zzff {
    public final int operation;

    public zzff(int operation) {
        this.operation = operation;
    }

    @Override
    public String toString() {
        return "success{operation=" + operation + "}";
    }
}

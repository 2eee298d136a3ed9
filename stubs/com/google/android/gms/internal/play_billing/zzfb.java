// Stand-in for Google Play Billing's internal log record of a failed API call (com.google.android
// .gms.internal.play_billing, R8 name zzfb; not served by the registry here): the reason, the
// operation and the result it ended with.
package com.google.android.gms.internal.play_billing;

public final class zzfb {
    public final int reason;
    public final int operation;
    public final int responseCode;
    public final String debugMessage;

    public zzfb(int reason, int operation, int responseCode, String debugMessage) {
        this.reason = reason;
        this.operation = operation;
        this.responseCode = responseCode;
        this.debugMessage = debugMessage;
    }

    @Override
    public String toString() {
        return "failure{reason=" + reason + ", operation=" + operation + ", responseCode="
                + responseCode + ", debugMessage=" + debugMessage + "}";
    }
}

// Stand-in for Google Play Billing (com.android.billingclient, not served by the registry here):
// the result of a billing call (BillingResult, R8 name c_2), a response code and a message.
package com.android.billingclient.api;

public final class c_2 {
    public static final int SERVICE_DISCONNECTED = -1;
    public static final int OK = 0;
    public static final int USER_CANCELED = 1;

    private final int responseCode;
    private final String debugMessage;

    public c_2(int responseCode, String debugMessage) {
        this.responseCode = responseCode;
        this.debugMessage = debugMessage;
    }

    public int getResponseCode() {
        return responseCode;
    }

    public String getDebugMessage() {
        return debugMessage;
    }

    @Override
    public String toString() {
        return "Response Code: " + responseCode + ", Debug Message: " + debugMessage;
    }
}

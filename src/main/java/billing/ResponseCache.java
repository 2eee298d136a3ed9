package billing;

import com.android.billingclient.api.a_2;
import com.android.billingclient.api.c_2;

/**
 * A billing client's connection to the billing service and the last setup result it delivered
 * (null before the first).
 */
public final class ResponseCache {
    public final a_2 client;
    private c_2 result;

    public ResponseCache(a_2 client) {
        this.client = client;
    }

    public void deliverResult(c_2 result) {
        this.result = result;
    }

    public c_2 getResult() {
        return result;
    }
}

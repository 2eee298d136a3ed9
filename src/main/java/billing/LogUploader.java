package billing;

import android.content.Context;
import android.util.Log;

import com.google.android.gms.internal.play_billing.zzfz;

/**
 * Sends the billing client's log entries; they go to the device log under the BillingLogger tag,
 * marked with the app's package.
 */
public final class LogUploader {
    private final String packageName;

    public LogUploader(Context context) {
        packageName = context.getPackageName();
    }

    public void upload(zzfz entry) {
        Log.i("BillingLogger", packageName + ": " + entry);
    }
}

/*
 * Builds either an app-and-device JSON body for HTTP requests or billing log records, depending on
 * which constructor is used, and both modes share the same two Object fields. The no-argument
 * constructor fills payload with a JSONObject of OS, device, network, SIM, attribution and user
 * values and sets mediaType to JSON; putPayload then adds keys and buildRequestBody serializes the
 * object. The two-argument constructor stores a LogUploader and billing client info instead, and
 * logEvent and logEventDetails wrap each event with that info and hand it to the uploader.
 */
package billing;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Build;
import android.telephony.TelephonyManager;
import android.text.TextUtils;

import app.media.picker.AppContext;

import com.google.android.gms.internal.play_billing.zzb;
import com.google.android.gms.internal.play_billing.zzfb;
import com.google.android.gms.internal.play_billing.zzff;
import com.google.android.gms.internal.play_billing.zzfm;
import com.google.android.gms.internal.play_billing.zzfy;
import com.google.android.gms.internal.play_billing.zzfz;

import sa.LocationHelper;
import sa.ServiceUtils;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import org.json.JSONException;
import org.json.JSONObject;

import user.AttributionStore;
import user.UserSession;

import util.LocaleUtils;

public final class EventLogger {
    // Holds the JSON media type, or the log uploader when built for billing logs.
    public Object mediaType;
    // Holds the device JSON payload, or the billing client info when built for billing logs.
    public Object payload;

    /**
     * Billing-log mode: the casts in logEvent and logEventDetails rely on these field types, and
     * info may be null, in which case records are sent without it.
     */
    public EventLogger(Context context, zzfm info) {
        mediaType = new LogUploader(context);
        payload = info;
    }

    public EventLogger() {
        mediaType = MediaType.parse("application/json;charset=utf-8");
        payload = new JSONObject();

        // One try covers all puts, so a JSONException stops at the failing key; keys added before
        // it stay in the payload and the rest are skipped.
        try {
            ((JSONObject) payload).put("os", "Android");
            ((JSONObject) payload).put("osvers", Build.VERSION.RELEASE);
            ((JSONObject) payload).put("make", Build.BRAND);
            ((JSONObject) payload).put("model", Build.MODEL);
            ((JSONObject) payload).put("locale", LocaleUtils.getLocale());
            // network is the connection type number as a string when a network is active and
            // available, otherwise the string 0.
            NetworkInfo activeNetworkInfo = ((ConnectivityManager) AppContext.context.getSystemService(Context.CONNECTIVITY_SERVICE))
                    .getActiveNetworkInfo();
            ((JSONObject) payload).put("network",
                    activeNetworkInfo != null && activeNetworkInfo.isAvailable()
                    ? String.valueOf(activeNetworkInfo.getType()) : "0");
            ((JSONObject) payload).put("version", ServiceUtils.getVersion());
            ((JSONObject) payload).put("device_id", ServiceUtils.getDeviceId());
            ((JSONObject) payload).put("channel", AppConfig.channel);
            ((JSONObject) payload).put("utm", AttributionStore.instance.getUtm());
            ((JSONObject) payload).put("app_id", AppConfig.appId);
            ((JSONObject) payload).put("app_key", AppConfig.appKey);
            ((JSONObject) payload).put("token", UserSession.getInstance().getToken());
            ((JSONObject) payload).put("td_device_id", AttributionStore.instance.prefs.getString("ss_device_id", ""));

            int mobCountryCode;

            try {
                Context context = AppContext.context.getApplicationContext();

                // mcc is the first three digits of the SIM operator code, e.g. 310260 gives 310; a
                // code of three or fewer characters leaves 0, and any failure, such as a missing
                // telephony service or non-numeric text, also gives 0.
                mobCountryCode = 0;
                TelephonyManager tm = (TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE);
                String operator = tm.getSimOperator();
                if (!TextUtils.isEmpty(operator) && operator.length() > 3) {
                    mobCountryCode = Integer.parseInt(operator.substring(0, 3));
                }
            } catch (Exception e) {
                mobCountryCode = 0;
            }

            ((JSONObject) payload).put("mcc", mobCountryCode);

            String operator = "";
            try {
                Context context = AppContext.context.getApplicationContext();
                TelephonyManager tm = (TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE);
                operator = tm.getSimOperatorName();
                if (TextUtils.isEmpty(operator)) {
                    operator = "";
                }
            } catch (Exception e) {
                operator = "";
            }

            ((JSONObject) payload).put("carrier", operator);
            ((JSONObject) payload).put("location", LocationHelper.getInstance().getLocation());
            ((JSONObject) payload).put("ad_id", AttributionStore.instance.prefs.getString("advertiser_id", ""));
            ((JSONObject) payload).put("adjust_id", AttributionStore.instance.getAdjustId());
            ((JSONObject) payload).put("af_id", AttributionStore.instance.prefs.getString("apps_flyer_id", ""));
            String userId = UserSession.getInstance().getUserId();
            // uid is added only when a user id exists, and is stored as a number parsed from it.
            if (!TextUtils.isEmpty(userId)) {
                ((JSONObject) payload).put("uid", Integer.parseInt(userId));
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

   /**
    * The argument order is value first, then key; an existing key is replaced, and a null value
    * removes the key.
    */
   public final void putPayload(Object value, String key) {
       try {
           ((JSONObject) payload).put(key, value);
       } catch (JSONException e) {
           e.printStackTrace();
       }
   }

    public final RequestBody buildRequestBody() {
        // Returns null only when payload is null; otherwise the JSON text at the moment of the
        // call becomes the body, so later putPayload calls do not change a body already built.
        return payload != null ? RequestBody.create(((JSONObject) payload).toString(), (MediaType)
                mediaType) : null;
    }

    public final void logEvent(zzfb event) {
        try {
            // Both logging methods build the same record and differ only in the builder method
            // that receives the event; any failure, including a wrong field type, is caught and
            // only logged under BillingLogger.
            zzfy builder = zzfz.zzv();
            zzfm info = (zzfm) this.payload;
            if (info != null) {
                builder.zzk(info);
            }
            builder.zzi(event);
            ((LogUploader) this.mediaType).upload((zzfz) builder.zzc());
        } catch (Throwable th) {
            zzb.zzj("BillingLogger", "Unable to log.");
        }
    }

    public final void logEventDetails(zzff event) {
        try {
            zzfy builder = zzfz.zzv();
            zzfm info = (zzfm) this.payload;
            if (info != null) {
                builder.zzk(info);
            }
            builder.zzj(event);
            ((LogUploader) this.mediaType).upload((zzfz) builder.zzc());
        } catch (Throwable th) {
            zzb.zzj("BillingLogger", "Unable to log.");
        }
    }
}

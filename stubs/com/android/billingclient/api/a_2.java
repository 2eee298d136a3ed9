// Stand-in for Google Play Billing (com.android.billingclient, not served by the registry here):
// the billing client (BillingClientImpl, R8 name a_2). The fields keep the names the billing/
// runnables read: a the connection state, d the purchases listener holder, e the context, f the
// billing logger, g the in-process billing service while connected.
// Purchases answer unpaid: a purchase flow ends USER_CANCELED unless a test called
// approveNextPurchase() first, which lets exactly the next flow end OK with a new purchase.
package com.android.billingclient.api;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.google.android.gms.internal.play_billing.InAppBillingService;
import com.google.android.gms.internal.play_billing.zzb;
import com.google.android.gms.internal.play_billing.zzfm;

import org.json.JSONException;
import org.json.JSONObject;

import java.util.Collections;
import java.util.UUID;

import billing.EventLogger;

public class a_2 {
    public static final int DISCONNECTED = 0;
    public static final int CONNECTED = 2;

    private static boolean approveNext;
    private static int orderCount;

    public int a = DISCONNECTED;
    public final BroadcastManager d;
    public final Context e;
    public final EventLogger f;
    public InAppBillingService g;

    private final Handler mainHandler = new Handler(Looper.getMainLooper());

    public a_2(Context context, PurchasesUpdatedListener listener) {
        Context app = context.getApplicationContext();
        e = app != null ? app : context;
        d = new BroadcastManager(listener);
        f = new EventLogger(e, new zzfm(e.getPackageName()));
    }

    /** Test hook: the next purchase flow (only that one) is paid. */
    public static synchronized void approveNextPurchase() {
        approveNext = true;
    }

    private static synchronized boolean takeApproval() {
        boolean approved = approveNext;
        approveNext = false;
        return approved;
    }

    private static synchronized int nextOrder() {
        return ++orderCount;
    }

    /** Binds the in-process billing service; the client is connected at once. */
    public c_2 startConnection() {
        if (g == null) {
            g = new InAppBillingService();
        }
        a = CONNECTED;
        return new c_2(c_2.OK, "");
    }

    /**
     * Starts buying productId of productType ("inapp" or "subs"). Returns f_2.i when not
     * connected; otherwise OK, and the listener hears the outcome on the main thread.
     */
    public c_2 launchBillingFlow(Activity activity, String productId, String productType) {
        InAppBillingService service = g;
        if (a != CONNECTED || service == null) {
            return f_2.i;
        }
        boolean paid = takeApproval();
        mainHandler.post(() -> finishFlow(service, productId, productType, paid));
        return new c_2(c_2.OK, "");
    }

    private void finishFlow(InAppBillingService service, String productId, String productType, boolean paid) {
        PurchasesUpdatedListener listener = d.b.a;
        if (listener == null) {
            zzb.zzj("BillingClient", "No valid listener is set in BroadcastManager");
            return;
        }
        if (!paid) {
            listener.onPurchasesUpdated(new c_2(c_2.USER_CANCELED, "User canceled the purchase."), null);
            return;
        }
        Purchase purchase;
        try {
            JSONObject json = new JSONObject();
            json.put("orderId", "GPA.stand-in-" + nextOrder());
            json.put("packageName", e.getPackageName());
            json.put("productId", productId);
            json.put("purchaseTime", System.currentTimeMillis());
            json.put("purchaseState", 0);
            json.put("purchaseToken", UUID.randomUUID().toString());
            json.put("acknowledged", false);
            purchase = new Purchase(json.toString(), "");
        } catch (JSONException ex) {
            throw new IllegalStateException(ex);
        }
        service.addPurchase(productType, productId, purchase.getOriginalJson(), purchase.getSignature());
        listener.onPurchasesUpdated(new c_2(c_2.OK, ""), Collections.singletonList(purchase));
    }
}

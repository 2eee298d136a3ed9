// Stand-in for the Play Store's in-app billing service that Google Play Billing binds to
// (com.google.android.gms.internal.play_billing; the library is not served by the registry
// here). In-process: it keeps the purchases this client made; zzf answers the purchases query
// (api version, package, product type, continuation token, extras) with all owned purchases of
// that type on one page.
package com.google.android.gms.internal.play_billing;

import android.os.Bundle;
import android.os.RemoteException;

import java.util.ArrayList;

public final class InAppBillingService {
    private final ArrayList<String> types = new ArrayList<>();
    private final ArrayList<String> productIds = new ArrayList<>();
    private final ArrayList<String> purchaseJsons = new ArrayList<>();
    private final ArrayList<String> signatures = new ArrayList<>();

    public synchronized void addPurchase(String type, String productId, String purchaseJson, String signature) {
        types.add(type);
        productIds.add(productId);
        purchaseJsons.add(purchaseJson);
        signatures.add(signature);
    }

    public synchronized Bundle zzf(int apiVersion, String packageName, String type,
                                   String continuationToken, Bundle extraParams) throws RemoteException {
        ArrayList<String> items = new ArrayList<>();
        ArrayList<String> data = new ArrayList<>();
        ArrayList<String> signed = new ArrayList<>();
        for (int i = 0; i < types.size(); i++) {
            if (types.get(i).equals(type)) {
                items.add(productIds.get(i));
                data.add(purchaseJsons.get(i));
                signed.add(signatures.get(i));
            }
        }
        Bundle bundle = new Bundle();
        bundle.putInt("RESPONSE_CODE", 0);
        bundle.putStringArrayList("INAPP_PURCHASE_ITEM_LIST", items);
        bundle.putStringArrayList("INAPP_PURCHASE_DATA_LIST", data);
        bundle.putStringArrayList("INAPP_DATA_SIGNATURE_LIST", signed);
        bundle.putString("INAPP_CONTINUATION_TOKEN", null);
        return bundle;
    }
}

// Stand-in for Google Play Billing (com.android.billingclient, not served by the registry here):
// told how a purchase flow ended: OK with the new purchases, or USER_CANCELED with null.
package com.android.billingclient.api;

import java.util.List;

public interface PurchasesUpdatedListener {
    void onPurchasesUpdated(c_2 billingResult, List<Purchase> purchases);
}

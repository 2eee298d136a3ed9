package com.cb.pay

import com.android.billingclient.api.Purchase
import com.android.billingclient.api.c_2

/**
 * The app's purchases listener for the billing client: every purchase update goes to PayClient.
 */
object PurchaseCallbacks {
    @JvmStatic
    fun onPurchasesUpdated(result: c_2, purchases: List<Purchase>?) {
        PayClient.instance.onPurchasesUpdated(result, purchases)
    }
}

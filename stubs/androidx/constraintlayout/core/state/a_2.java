// Stand-in for an R8-merged class that sits in constraintlayout's package
// (androidx.constraintlayout.core.state, under the name R8 gave it): the purchases-query listener
// that billing.ResultNotifier hands its result to. No file of the app builds one, so what the app
// does with the answer is not known; this one keeps the last result and purchases it was told.
package androidx.constraintlayout.core.state;

import com.android.billingclient.api.Purchase;
import com.android.billingclient.api.c_2;

import java.util.List;

import billing.PurchasesListener;

public final class a_2 implements PurchasesListener {
    public c_2 billingResult;
    public List<Purchase> purchases;

    @Override
    public void a(c_2 billingResult, List<Purchase> purchases) {
        this.billingResult = billingResult;
        this.purchases = purchases;
    }
}

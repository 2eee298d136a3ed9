package billing;

import com.android.billingclient.api.Purchase;
import com.android.billingclient.api.c_2;

import java.util.List;

/** Told the result of a purchases query and the purchases it found. */
public interface PurchasesListener {
    void a(c_2 billingResult, List<Purchase> purchases);
}

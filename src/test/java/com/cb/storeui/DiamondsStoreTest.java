/*
 * Buys coins in the store screen against the backend and a billing stub: a first purchase the stub
 * cancels, which must only toast, and a second one it approves, which must show a success dialog
 * and raise the coins shown on the mine tab. The screen is opened through Router with source
 * "coin_store", and the test checks that this source reaches the pay request.
 */
package com.cb.storeui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;
import androidx.recyclerview.widget.RecyclerView;

import com.android.billingclient.api.a_2;
import com.cb.main.MainActivity;
import com.cb.storeui.coin.DiamondsActivity;
import com.google.firebase.analytics.FirebaseAnalytics;

import java.util.List;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import router.Router;
import testing.BackendRule;
import testing.Host;
import unnamed.LoadingHelper;

@RunWith(RobolectricTestRunner.class)
public class DiamondsStoreTest {
    @Rule
    public final BackendRule backend = new BackendRule();

    @Test
    public void unpaidPurchaseToastsAndPaidOneShowsSuccessAndRaisesTheCoins() {
        Host.logIn("20001", "nora-pass");
        // Navigating through the router starts DiamondsActivity; the captured intent is used to
        // build it, so the source extra is present.
        Router.INSTANCE.build("/store/diamonds/activity").withString("source", "coin_store").navigation(RuntimeEnvironment.getApplication());
        Intent intent = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        DiamondsActivity activity = Robolectric.buildActivity(DiamondsActivity.class, intent).setup().get();
        RecyclerView list = activity.findViewById(R.id.recycler_view);
        // Two products must be listed and the loading dialog gone before any item is clicked.
        BackendRule.await(() -> list.getAdapter().getItemCount() == 2 && LoadingHelper.dialog == null);
        TextView balance = activity.findViewById(R.id.tv_diamonds_num);
        BackendRule.await(() -> balance.getText().toString().equals("120"));

        List<FirebaseAnalytics.Event> events = FirebaseAnalytics.getInstance(activity).getLoggedEvents();
        // a product does nothing until the payment methods arrived; then it tracks and pays
        BackendRule.await(() -> list.findViewHolderForAdapterPosition(0).itemView.performClick()
                && events.stream().anyMatch(e -> e.name.equals("page_store_continue")));
        // The billing stub does not approve this first purchase, so it ends in a cancel toast.
        BackendRule.await(() -> ShadowToast.getLatestToast() != null);
        assertEquals("Payment canceled: User canceled the purchase.", ShadowToast.getTextOfLatestToast());
        assertEquals("coin_store", backend.server.last("/v1/payment/pay").body.get("source").getAsString());
        // A canceled purchase sends no Google query and leaves the balance unchanged.
        assertNull(backend.server.last("/v1/payment/query/google"));
        assertEquals("120", balance.getText().toString());

        // The stub approves only the next purchase, which is the second product's click below.
        a_2.approveNextPurchase();
        list.findViewHolderForAdapterPosition(1).itemView.performClick();
        // The fragment is found by tag first and its Dialog awaited next, since the fragment can
        // be added before its Dialog exists.
        BackendRule.await(() -> activity.getSupportFragmentManager().findFragmentByTag("PayResultDialog") != null);
        DialogFragment result = (DialogFragment) activity.getSupportFragmentManager().findFragmentByTag("PayResultDialog");
        BackendRule.await(() -> result.getDialog() != null);
        assertEquals("Payment successful", ((TextView) result.getDialog().findViewById(R.id.tv_pay_result)).getText().toString());
        assertEquals("Order: SO2", ((TextView) result.getDialog().findViewById(R.id.tv_pay_order)).getText().toString());

        // A fresh main activity's mine tab must show the raised coin count, which comes from the
        // server after the approved purchase.
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        main.findViewById(R.id.tab_mine).performClick();
        ShadowLooper.idleMainLooper();
        BackendRule.await(() -> "My Coins: 670".equals(((TextView) main.findViewById(R.id.tv_coins)).getText().toString()));
    }
}

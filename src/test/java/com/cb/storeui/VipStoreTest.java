/*
 * Drives the VIP store screen against the backend and billing stub: a canceled and then an
 * approved purchase, a direct payment for one user versus the payment chooser for another, and the
 * leave dialog on back. open navigates through Router and waits for three products, no loading
 * dialog and a payment-ways request, so callers start from a loaded screen; dialog waits for a
 * tagged fragment and then for its Dialog; pay repeats the tap until a new store event is tracked.
 */
package com.cb.storeui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;
import androidx.recyclerview.widget.RecyclerView;

import com.android.billingclient.api.a_2;
import com.cb.storeui.pay.PaymentActivity;
import com.cb.storeui.vip.VipPurchaseActivity;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.google.gson.JsonParser;

import java.time.LocalDate;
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
public class VipStoreTest {
    @Rule
    public final BackendRule backend = new BackendRule();

    private VipPurchaseActivity open() {
        Router.INSTANCE.build("/store/vip/activity").withString("source", "vip_store").navigation(RuntimeEnvironment.getApplication());
        Intent intent = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        VipPurchaseActivity activity = Robolectric.buildActivity(VipPurchaseActivity.class, intent).setup().get();
        RecyclerView list = activity.findViewById(R.id.vip_recycler);
        // Waiting for the payment-ways request as well means the methods have been asked for
        // before pay starts tapping.
        BackendRule.await(() -> list.getAdapter().getItemCount() == 3 && LoadingHelper.dialog == null
                && backend.server.last("/v1/payment/product/ways") != null);
        return activity;
    }

    private DialogFragment dialog(VipPurchaseActivity activity, String tag) {
        BackendRule.await(() -> activity.getSupportFragmentManager().findFragmentByTag(tag) != null);
        DialogFragment dialog = (DialogFragment) activity.getSupportFragmentManager().findFragmentByTag(tag);
        BackendRule.await(() -> dialog.getDialog() != null);
        return dialog;
    }

    @Test
    public void unpaidPurchaseToastsAndPaidOneShowsSuccessAndMakesTheUserVip() {
        Host.logIn("10002", "lena-pass");
        VipPurchaseActivity activity = open();
        pay(activity);
        BackendRule.await(() -> ShadowToast.getLatestToast() != null);
        assertEquals("Payment canceled: User canceled the purchase.", ShadowToast.getTextOfLatestToast());
        assertEquals("vip_store", backend.server.last("/v1/payment/pay").body.get("source").getAsString());

        a_2.approveNextPurchase();
        RecyclerView list = activity.findViewById(R.id.vip_recycler);
        // The third product is selected before paying; the pay request must then carry product 13
        // and the user's record a VIP expiry 365 days from today.
        list.findViewHolderForAdapterPosition(2).itemView.performClick();
        activity.findViewById(R.id.tv_pay).performClick();
        DialogFragment result = dialog(activity, "PayResultDialog");
        assertEquals("Payment successful", ((TextView) result.getDialog().findViewById(R.id.tv_pay_result)).getText().toString());
        assertEquals(13, backend.server.last("/v1/payment/pay").body.get("product_id").getAsInt());
        assertEquals(LocalDate.now().plusDays(365).toString(),
                backend.server.db.getAsJsonObject("users").getAsJsonObject("10002").get("vip_expire_at").getAsString());
    }

    /** Taps the pay button: it does nothing until the payment methods arrived; then it tracks and pays. */
    private static void pay(VipPurchaseActivity activity) {
        List<FirebaseAnalytics.Event> events = FirebaseAnalytics.getInstance(activity).getLoggedEvents();
        // Counting the existing events first lets pay run more than once in a test: only an event
        // newer than this count ends the wait.
        long before = events.stream().filter(e -> e.name.equals("page_store_continue")).count();
        BackendRule.await(() -> activity.findViewById(R.id.tv_pay).performClick()
                && events.stream().filter(e -> e.name.equals("page_store_continue")).count() > before);
    }

    @Test
    public void aLevelFourMemberSkipsThePaymentChooserWhichTheNextUserGets() {
        // A second payment method is added so the chooser has more than one way to offer.
        backend.server.db.getAsJsonArray("payments").add(JsonParser.parseString("{\"id\": 2, \"name\": \"Card\"}"));
        Host.logIn("20001", "nora-pass");
        pay(open());
        BackendRule.await(() -> backend.server.last("/v1/payment/pay") != null);
        // For user 20001 the pay request goes out directly and no activity is started.
        assertNull(shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());

        // A second login in the same test: for user 10002 the tap opens PaymentActivity instead.
        Host.logIn("10002", "lena-pass");
        pay(open());
        assertEquals(PaymentActivity.class.getName(),
                shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void backAsksBeforeLeaving() {
        // No login is needed here; only the leave dialog and the activity's finishing state are
        // checked.
        VipPurchaseActivity activity = open();
        activity.findViewById(R.id.iv_back).performClick();
        // Choosing to stay dismisses the dialog and keeps the activity open.
        dialog(activity, "LeavePayDialog").getDialog().findViewById(R.id.tv_leave_pay_stay).performClick();
        ShadowLooper.idleMainLooper();
        assertFalse(activity.isFinishing());

        // Back is pressed again because the first dialog was dismissed; this time cancel finishes
        // the activity.
        activity.findViewById(R.id.iv_back).performClick();
        dialog(activity, "LeavePayDialog").getDialog().findViewById(R.id.tv_leave_pay_cancel).performClick();
        ShadowLooper.idleMainLooper();
        assertTrue(activity.isFinishing());
    }
}

/*
 * Checks small helpers: colour blending and error parameters, a timeout that cancels a task,
 * billing runnables and callables, a graph response callback, runtime annotation retention, and an
 * alert dialog's defaults and confirm order. Each test builds its own objects. The graph test also
 * reads the static ResponseCache singleton that the callback writes to.
 */
package billing;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.os.Bundle;
import android.os.Looper;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;

import app.annotation.*;
import app.facebook.callback.ResponseCacheCallback;

import com.android.billingclient.api.*;
import com.cb.base.R;
import com.cb.base.dialog.BaseAlertDialog;

import graph.GraphResult;

import java.util.*;
import java.util.concurrent.FutureTask;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.*;

@RunWith(RobolectricTestRunner.class)
public class UtilitiesTest {
    @Test
    public void colorBlendAndErrorParams() {
        // Halfway between black and white each channel is 0 + 0.5 × 255 = 127.5, which becomes
        // 0x7F, while alpha stays at 0xFF.
        assertEquals(0xFF7F7F7F, ColorUtil.blendColors(0.5f, 0xFF000000, 0xFFFFFFFF));
        com.digitalturbine.ignite.authenticator.events.c_2 error = new com.digitalturbine.ignite.authenticator.events.c_2();
        error.b = 7;
        Object[] params = ColorUtil.buildErrorParams(new IllegalStateException("bad"), error);
        // The entries alternate name and value. The stack trace text varies, so its slot is
        // compared with itself and only checked for the message.
        assertArrayEquals(new Object[] {"exception_name", "IllegalStateException", "description", "bad", "stack_trace", params[5],
                "error_code", 7}, params);
        assertTrue(((String) params[5]).contains("bad"));
    }

    @Test
    public void timeoutCancelsOnlyARunningTask() {
        List<String> told = new ArrayList<>();
        // A task that never ran still counts as running, so it is cancelled and its callback
        // fires. A finished task is left alone and its callback never runs.
        FutureTask<Void> running = new FutureTask<>(() -> null);
        new TimeoutCanceller(running, () -> told.add("late")).run();
        FutureTask<Void> done = new FutureTask<>(() -> null);
        done.run();
        new TimeoutCanceller(done, () -> told.add("done")).run();
        assertTrue(running.isCancelled());
        assertEquals(List.of("late"), told);
    }

    @Test
    public void billingHelperRunnables() throws Exception {
        a_2 client = new a_2(RuntimeEnvironment.getApplication(), null);
        client.startConnection();
        client.g.addPurchase("inapp", "p1", "{}", "sig");
        // The callable returns the stored purchases of the inapp type as a string list inside a
        // Bundle.
        Bundle owned = (Bundle) new ServiceCallable(client, "inapp", null).call();
        assertEquals(List.of("p1"), owned.getStringArrayList("INAPP_PURCHASE_ITEM_LIST"));

        androidx.constraintlayout.core.state.a_2 listener = new androidx.constraintlayout.core.state.a_2();
        new ResultNotifier(client, listener).run();
        assertSame(f_2.i, listener.billingResult);

        ResponseCache state = new ResponseCache(client);
        new StateResetter(state).run();
        assertEquals(0, client.a);
        assertSame(f_2.i, state.getResult());
    }

    @Test
    public void graphAnswerIsCachedBeforeSuccess() throws Exception {
        List<Object> told = new ArrayList<>();
        ResponseCacheCallback callback = new ResponseCacheCallback(new com.facebook.GraphCallback(json -> {
            // The success callback reads the cache when it is called, so getting the JSON back
            // shows the answer was cached before success ran.
            told.add(app.facebook.callback.ResponseCache.INSTANCE.getCache().get("me"));
            return null;
        }, message -> {
            told.add(message);
            return null;
        }), "me");
        JSONObject me = new JSONObject("{\"id\":\"5\"}");
        callback.onCompleted(new GraphResult(me, null));
        // An error result passes only the error's message to the failure callback.
        callback.onCompleted(new GraphResult(null, new GraphResult.RequestError("expired")));
        assertEquals(List.of(me, "expired"), told);
    }

    @Named("n") @Namespaced("ns") @Tag @TypeEnabled @Providers
    static class Annotated {
        @FieldEnabled @FieldMethodEnabled @BindingReference @ResourceReference
        int field;

        @MethodEnabled @Description("d")
        void method() {
        }
    }

    @Test
    public void annotationsAreReadAtRunTime() throws Exception {
        java.lang.reflect.Field field = Annotated.class.getDeclaredField("field");
        // There are eleven annotations in total: five on the class, four on the field and two on
        // the method. Each must have RUNTIME retention, because reflection sees no others.
        assertEquals(11, Annotated.class.getAnnotations().length + field.getAnnotations().length
                + Annotated.class.getDeclaredMethod("method").getAnnotations().length);
        // BindingReference is applied without a value, so this reads its default.
        assertEquals("defaultReference", field.getAnnotation(BindingReference.class).value());
    }

    @Test
    public void alertDialogFallsBackAndTellsTheListenerBeforeClosing() {
        FragmentActivity activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        BaseAlertDialog dialog = new BaseAlertDialog();
        boolean[] confirmed = new boolean[1];
        dialog.setListener(new BaseAlertDialog.ClickListener() {
            public void onConfirm() {
                // Recording isAdded inside onConfirm shows the listener runs while the dialog is
                // still attached.
                confirmed[0] = dialog.isAdded();
            }

            public void onCancel() {
            }
        });
        Bundle bundle = new Bundle();
        bundle.putString("content", "Sure?");
        dialog.showDialog(activity, bundle);
        shadowOf(Looper.getMainLooper()).idle();
        TextView title = dialog.requireView().findViewById(R.id.title_tv);
        // The bundle gives no title, so the title falls back to the tip string.
        assertEquals(activity.getString(R.string.tip), title.getText().toString());
        assertEquals("Sure?", ((TextView) dialog.requireView().findViewById(R.id.content_tv)).getText().toString());
        dialog.requireView().findViewById(R.id.confirm_button).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(confirmed[0]);
        assertFalse(dialog.isAdded());
    }
}

/*
 * Runs the main screen as a non-host whose day box has not been shown, and follows the box from
 * the receive dialog through the open-box request to the countdown. It checks the reward on both
 * the toast and the backend's stored user record, then checks the popup opened from the counting
 * label.
 */
package com.cb.homeui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.widget.TextView;

import com.cb.main.MainActivity;
import ja.ActivityControllerManager;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import testing.BackendRule;
import testing.Host;
import ua.PreferenceCache;

@RunWith(RobolectricTestRunner.class)
public class DayBoxTest {
    @Rule
    public final BackendRule backend = new BackendRule();

    @Test
    public void openBoxShowsReceiveAndTheFirstEntryDialogOnceThenCountsDown() {
        Host.logIn("20001", "nora-pass"); // not a host
        // Cleared so the dialog is due; the assert after launch shows that showing it stores the
        // flag as true, which is why it appears only once.
        PreferenceCache.getInstance().getStorage().putBoolean("day_box_show", false);
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        ActivityControllerManager controllers = ActivityControllerManager.getInstance();
        TextView label = main.findViewById(R.id.day_box_status_tv);
        BackendRule.await(() -> main.findViewById(R.id.tv_day_box_confirm) != null);
        assertEquals("Receive", label.getText().toString());
        assertTrue(PreferenceCache.getInstance().getStorage().getBoolean("day_box_show", false));

        main.findViewById(R.id.tv_day_box_confirm).performClick();
        assertNull(main.findViewById(R.id.tv_day_box_confirm));
        // Matching the prefix 03:5 accepts any reading from 03:59 down to 03:50, so the check
        // holds however many seconds pass before the label is read.
        BackendRule.await(() -> label.getText().toString().startsWith("03:5"));
        assertNotNull(backend.server.last("/v1/user/task/open_box"));
        assertEquals("You received 20 diamonds", ShadowToast.getTextOfLatestToast());
        assertSame(controllers, ActivityControllerManager.getInstance()); // the refresh keeps the manager
        // Reads the test backend's user record, so the reward is checked where it is stored and
        // not only in the toast.
        assertEquals(140, backend.server.db.getAsJsonObject("users").getAsJsonObject("20001").get("diamonds").getAsInt());

        // Tapping the counting label opens a popup whose own timer shows the same countdown;
        // closing it removes that view.
        label.performClick();
        TextView time = main.findViewById(R.id.tv_day_box_time);
        assertTrue(time.getText().toString().startsWith("03:5"));
        main.findViewById(R.id.iv_day_box_close).performClick();
        assertNull(main.findViewById(R.id.tv_day_box_time));
    }
}

/*
 * Checks the block-list screen against the backend's in-memory database: the rows it shows, how
 * row views are rebound while scrolling, and that removing or adding a block reaches the server.
 * blocked() reads user 20001's list under the database lock and deep-copies it, so assertions
 * compare a snapshot rather than a live array the server may still be changing.
 */
package com.cb.mineui;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.cb.mineui.activity.BlackListActivity;
import com.cb.mineui.activity.SettingActivity;
import com.cb.router.provider.AccountServiceProvider;
import com.google.gson.JsonArray;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import testing.BackendRule;
import testing.Host;

@RunWith(RobolectricTestRunner.class)
public class BlackListTest {
    @Rule public final BackendRule backend = new BackendRule();

    private JsonArray blocked() {
        synchronized (backend.server.db) {
            return backend.server.db.getAsJsonObject("users").getAsJsonObject("20001").getAsJsonArray("blocked").deepCopy();
        }
    }

    @Test
    public void removingABlockedUserDropsTheRowAndTheServerNoLongerListsIt() {
        Host.logIn("20001", "nora-pass");
        // The fixture list is edited in place before the screen opens; with its two entries plus
        // twenty copies of the second one, it holds 22 entries, enough to scroll.
        JsonArray users = backend.server.db.getAsJsonObject("users").getAsJsonObject("20001").getAsJsonArray("blocked");
        for (int i = 0; i < 20; i++) {
            users.add(users.get(1)); // more users with a flag
        }
        SettingActivity settings = Robolectric.buildActivity(SettingActivity.class).setup().get();
        settings.findViewById(R.id.tv_setting_black_list).performClick();
        Intent intent = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        BlackListActivity activity = Robolectric.buildActivity(BlackListActivity.class, intent).setup().get();
        RecyclerView list = activity.findViewById(R.id.rv_black_list);
        // More than two children means the loaded rows, not just a first partial layout, are on
        // screen.
        BackendRule.await(() -> list.getChildCount() > 2);
        View ana = list.getChildAt(0);
        assertEquals("Ana", ((TextView) ana.findViewById(R.id.tv_name)).getText().toString());
        assertEquals("Brazil", ((TextView) ana.findViewById(R.id.tv_country_name)).getText().toString());
        // The first row hides its flag image while the second shows it, so the check after
        // scrolling can tell whether a recycled first row kept its GONE state.
        assertEquals(View.GONE, ana.findViewById(R.id.country_img).getVisibility());
        assertEquals(View.VISIBLE, list.getChildAt(1).findViewById(R.id.country_img).getVisibility());
        list.scrollBy(0, list.getHeight()); // the rows scrolled in reuse Ana's
        // Every row now on screen is a copy of the second entry, which has a flag, so any GONE
        // image here would be state left over from the recycled first row.
        for (int i = 0; i < list.getChildCount(); i++) {
            assertEquals(View.VISIBLE, list.getChildAt(i).findViewById(R.id.country_img).getVisibility());
        }
        // Scrolling back rebinds the first row so its remove button can be clicked.
        list.scrollBy(0, -list.getHeight());
        ana = list.getChildAt(0);

        ana.findViewById(R.id.remove_btn).performClick();
        // Removing one of 22 entries leaves 21 in both the adapter and the server's list; the new
        // first entry is the former second one, id 20102.
        BackendRule.await(() -> list.getAdapter().getItemCount() == 21 && blocked().size() == 21);
        assertEquals(20102, blocked().get(0).getAsJsonObject().get("id").getAsInt());
    }

    @Test
    public void preReportDialogBlocksTheUser() {
        Host.logIn("20001", "nora-pass");
        SettingActivity host = Robolectric.buildActivity(SettingActivity.class).setup().get();
        AccountServiceProvider.INSTANCE.showPreReportDia(host, 3, "20103");
        // Draining the main looper runs the fragment transaction, so the dialog's view exists
        // before it is looked up by tag.
        shadowOf(Looper.getMainLooper()).idle();
        View dialog = host.getSupportFragmentManager().findFragmentByTag("PreReportDialog").getView();
        dialog.findViewById(R.id.add_black).performClick();
        // The fixture list holds two entries, so blocking 20103 from the dialog appends it as the
        // third.
        BackendRule.await(() -> blocked().size() == 3);
        assertEquals(20103, blocked().get(2).getAsJsonObject().get("id").getAsInt());
    }
}

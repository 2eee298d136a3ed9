/*
 * Checks the viewer feed's country filter: the stored country code picks the first list, and a
 * chip in the country row or an entry in the filter popup switches it. Scrolling past the end asks
 * for the next page with the current country. The name helper is shared with the card-stack test.
 */
package com.cb.homeui;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.cb.main.MainActivity;
import com.google.gson.JsonObject;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import testing.BackendRule;
import ua.PreferenceCache;
import user.UserSession;

@RunWith(RobolectricTestRunner.class)
public class FeedTest {
    @Rule
    public final BackendRule backend = new BackendRule();

    /**
     * Indexes attached child views, not adapter positions, so it only sees rows that are currently
     * laid out.
     */
    static String name(RecyclerView list, int index) {
        return ((TextView) list.getChildAt(index).findViewById(R.id.tv_name)).getText().toString();
    }

    @Test
    public void feedShowsTheStoredCountryAndAChipSwitchesCountry() {
        UserSession.getInstance().getPrefs().putInt("user_role", 0);
        UserSession.getInstance().getPrefs().putString("user_country_code", "PH");
        PreferenceCache.getInstance().getStorage().putBoolean("day_box_show", true);
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        RecyclerView feed = main.findViewById(R.id.rv_feed);
        BackendRule.await(() -> feed.getChildCount() == 1);
        assertEquals("Fay", name(feed, 0));

        RecyclerView chips = main.findViewById(R.id.country_recyclerview);
        chips.getChildAt(1).performClick();
        BackendRule.await(() -> feed.getAdapter().getItemCount() == 4);
        assertEquals("Amy", name(feed, 0));
        // Scrolling two list heights down reaches the end of the four rows, which requests page 2
        // for US and brings the count to five.
        feed.scrollBy(0, 2 * feed.getHeight());
        BackendRule.await(() -> feed.getAdapter().getItemCount() == 5);
        JsonObject last = backend.server.last("/v1/anchor/list/v3").body;
        assertEquals("US", last.get("country_code").getAsString());
        assertEquals(2, last.get("page").getAsInt());

        main.findViewById(R.id.iv_filter).performClick();
        // The filter opens a popup window, so its list is found through the latest popup
        // Robolectric recorded rather than among the activity's views.
        RecyclerView popup = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow()
                .getContentView().findViewById(R.id.rv_country);
        BackendRule.await(() -> popup.getChildCount() == 4);
        // Entry 2 of the four in the popup is PH, as the country code sent next confirms.
        popup.getChildAt(2).performClick();
        BackendRule.await(() -> feed.getAdapter().getItemCount() == 1);
        assertEquals("PH", backend.server.last("/v1/anchor/list/v3").body.get("country_code").getAsString());
    }
}

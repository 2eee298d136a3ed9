/*
 * Opens the ranking screen from the main screen's rank button and checks both ViewPager2 pages. On
 * each page the top ranks sit in a header list and later ranks in the main list, in the order the
 * server returns them. The row and text helpers read rows out of a page's fragment. The test then
 * checks that an avatar opens the profile and that back finishes the screen.
 */
package com.cb.homeui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import com.cb.main.MainActivity;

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
public class RankTest {
    @Rule
    public final BackendRule backend = new BackendRule();

    private static View row(RankActivity rank, int page, int list, int index) {
        // FragmentStateAdapter tags each page's fragment "f" plus its item id, which by default is
        // the page position.
        Fragment fragment = rank.getSupportFragmentManager().findFragmentByTag("f" + page);
        // Any missing step (fragment, view or list) yields null instead of throwing, so the await
        // condition can call this before the pages are built.
        View view = fragment == null || fragment.getView() == null ? null : fragment.getView().findViewById(list);
        return view == null ? null : ((RecyclerView) view).getChildAt(index);
    }

    private static String text(View row) {
        // Rank and name are joined by one space, so each assertion compares a single string such
        // as a rank of 4 followed by the name.
        return ((TextView) row.findViewById(R.id.rank_num_tv)).getText() + " "
                + ((TextView) row.findViewById(R.id.name_tv)).getText();
    }

    @Test
    public void rankButtonOpensBothRankingsInTheServersOrder() {
        UserSession.getInstance().getPrefs().putInt("user_role", 0);
        PreferenceCache.getInstance().getStorage().putBoolean("day_box_show", true);
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        main.findViewById(R.id.rank_btn).performClick();
        RankActivity rank = Robolectric.buildActivity(RankActivity.class,
                shadowOf(main).getNextStartedActivity()).setup().get();
        BackendRule.await(() -> row(rank, 0, R.id.rv_rank, 2) != null && row(rank, 1, R.id.rv_rank, 0) != null);
        assertEquals("1 Bella", text(row(rank, 0, R.id.rv_rank_header, 0)));
        assertEquals("3 Amy", text(row(rank, 0, R.id.rv_rank_header, 2)));
        // On page 0 the main list begins at rank 4, so its third row is rank 6.
        assertEquals("6 Cora", text(row(rank, 0, R.id.rv_rank, 2)));
        assertEquals("1 Liam", text(row(rank, 1, R.id.rv_rank_header, 0)));
        assertEquals("4 Kent", text(row(rank, 1, R.id.rv_rank, 0)));

        row(rank, 0, R.id.rv_rank_header, 0).findViewById(R.id.avatar_img).performClick();
        Intent profile = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        // The tapped header avatar belongs to rank 1, and the profile intent carries that user's
        // id as a string extra.
        assertEquals("102", profile.getStringExtra("userId"));
        ((ViewPager2) rank.findViewById(R.id.view_pager)).setCurrentItem(1);
        rank.findViewById(R.id.back_btn).performClick();
        assertTrue(rank.isFinishing());
    }
}

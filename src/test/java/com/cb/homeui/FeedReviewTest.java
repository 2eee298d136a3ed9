/*
 * Checks the host's card-stack feed: swiping the top card loads further pages of the anchor list,
 * and empty or failed answers switch to the state view. Each test starts the main screen through
 * startAsHost, drives the stack by touch with swipeLeft, and reads the page of the most recent
 * list request with lastPage.
 */
package com.cb.homeui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import backend.BackendServer;
import com.cb.main.MainActivity;
import event.CodeEvent;

import org.greenrobot.eventbus.EventBus;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import testing.BackendRule;
import ua.PreferenceCache;
import user.UserSession;

@RunWith(RobolectricTestRunner.class)
public class FeedReviewTest {
    @Rule
    public final BackendRule backend = new BackendRule();

    /**
     * Role 1 is the host role these tests rely on, and the country code chooses which list the
     * test backend returns (three cards for US, none for IN, one for PH). The day box flag is
     * cleared so the first test also covers that a host gets no dialog.
     */
    private MainActivity startAsHost(String country) {
        UserSession.getInstance().getPrefs().putInt("user_role", 1);
        UserSession.getInstance().getPrefs().putString("user_country_code", country);
        PreferenceCache.getInstance().getStorage().putBoolean("day_box_show", false);
        return Robolectric.buildActivity(MainActivity.class).setup().get();
    }

    private int lastPage() {
        return backend.server.last("/v1/anchor/list/v3").body.get("page").getAsInt();
    }

    /** Drags the top card left by half the list's width and lets go. */
    private static void swipeLeft(RecyclerView cards) {
        // All events share one down time t. With a 1000-pixel-wide list the finger goes down at x
        // 990, moves in five 100 ms steps of 100 pixels to 490, and lifts at 490 two seconds after
        // t.
        long t = SystemClock.uptimeMillis();
        float y = cards.getHeight() / 2f;
        float x = cards.getWidth() - 10f;
        cards.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, x, y, 0));
        for (int i = 1; i <= 5; i++) {
            cards.dispatchTouchEvent(MotionEvent.obtain(t, t + i * 100, MotionEvent.ACTION_MOVE, x - i * cards.getWidth() / 10f, y, 0));
        }
        cards.dispatchTouchEvent(MotionEvent.obtain(t, t + 2000, MotionEvent.ACTION_UP, x - cards.getWidth() / 2f, y, 0));
    }

    @Test
    public void hostSwipesCardsAndNearTheEndGetsTheNextPage() {
        MainActivity main = startAsHost("US");
        RecyclerView cards = main.findViewById(R.id.card_stack_view);
        BackendRule.await(() -> cards.getChildCount() == 3 && backend.server.last("/v1/user/task/box_config") != null);
        assertEquals(View.GONE, main.findViewById(R.id.app_bar_layout).getVisibility());
        assertNull(main.findViewById(R.id.tv_day_box_confirm));
        // The top card of the stack is the last child, so index 2 of three children is the one on
        // top.
        assertEquals("Amy", FeedTest.name(cards, 2));

        swipeLeft(cards);
        BackendRule.await(() -> "Bella".equals(FeedTest.name(cards, cards.getChildCount() - 1)));
        // The first swipe fetches page 1; the second, near the end of the stack, fetches page 2,
        // which adds two cards for five in all.
        assertEquals(1, lastPage());
        swipeLeft(cards);
        BackendRule.await(() -> cards.getAdapter().getItemCount() == 5);
        assertEquals(2, lastPage());

        // Posting this code on the event bus makes the feed reload, shown by the next request
        // asking for page 1.
        EventBus.getDefault().post(new CodeEvent(9015));
        BackendRule.await(() -> lastPage() == 1);
    }

    @Test
    public void emptyAnswerShowsEmptyStateAndAFailedRetryTheErrorState() {
        MainActivity main = startAsHost("IN");
        BackendRule.await(() -> main.findViewById(R.id.tv_state_message) != null);
        assertEquals("No data yet", ((TextView) main.findViewById(R.id.tv_state_message)).getText().toString());

        // From here every list request fails with an API error, so the retry tapped below ends in
        // the error text instead of the empty text.
        backend.server.on("/v1/anchor/list/v3", (body, url) -> {
            throw new BackendServer.ApiError("5000", "down");
        });
        main.findViewById(R.id.tv_refresh).performClick();
        BackendRule.await(() -> "Network error, please try again".equals(
                ((TextView) main.findViewById(R.id.tv_state_message)).getText().toString()));
    }

    @Test
    public void aFailedNextPageAfterTheLastCardShowsTheErrorState() {
        MainActivity main = startAsHost("PH");
        RecyclerView cards = main.findViewById(R.id.card_stack_view);
        BackendRule.await(() -> cards.getChildCount() == 1);
        // Removing the handler leaves the list endpoint unanswered, so the page requested once the
        // only card is swiped away fails.
        backend.server.on("/v1/anchor/list/v3", null); // not found
        swipeLeft(cards);
        BackendRule.await(() -> main.findViewById(R.id.tv_state_message) != null && "Network error, please try again".equals(
                ((TextView) main.findViewById(R.id.tv_state_message)).getText().toString()));
    }
}

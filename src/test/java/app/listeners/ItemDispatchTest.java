/*
 * Checks item and view click listeners, each taking a case number and the objects that case acts
 * on. A test records what reaches an adapter's item click listener or the chat callback in the
 * shared heard list, or it inspects views, dialogs and animators afterwards. listen fills an
 * adapter and routes its item clicks into heard. show attaches a dialog to the plain host activity
 * and runs the looper, and closed confirms the dialog has left. BackendRule records HTTP requests,
 * which the tab test reads back to check the body sent.
 */
package app.listeners;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.animation.ValueAnimator;
import android.os.Looper;
import android.view.View;
import android.widget.*;

import androidx.fragment.app.*;

import chatting.ChattingItemCallback;

import com.cb.base.adapter.BaseRVAdapter;
import com.cb.chat.adapter.*;
import com.cb.chat.databinding.DialogTranslateBinding;
import com.cb.chat.dialog.*;
import com.cb.gamekit.adapter.HotGameAdapter;
import com.cb.giftkit.GiftDialog;
import com.cb.mineui.activity.InvitedActivity;
import com.cb.mineui.adapter.TaskHonorAdapter;
import com.cb.rtm.im.entity.IMMessage;
import com.cb.rtm.im.entity.custom.*;
import com.cb.storeui.databinding.DialogUnlockedUnlimited9009Binding;
import com.cb.storeui.dialog.UnLockedUnlimited9009Dialog;
import com.google.android.exoplayer2.MediaItem;
import com.google.gson.JsonObject;
import com.google.android.exoplayer2.analytics.AnalyticsListener;
import com.inmobi.media.*;
import com.net.httpworker.entity.*;
import com.net.httpworker.entity.anchor.*;
import com.net.httpworker.entity.game.GameInfo;
import com.ui.view.video.EmptyControlVideo;

import java.util.*;

import kotlin.jvm.internal.Ref;

import message.ChatMessage;

import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator;
import net.pubnative.lite.sdk.models.ContentInfoIconAction;
import net.pubnative.lite.sdk.views.PNAPIContentInfoView;

import org.junit.*;
import org.junit.runner.RunWith;
import org.robolectric.*;

import testing.BackendRule;

import ui.capture.PixelCopyCallback;

@RunWith(RobolectricTestRunner.class)
public class ItemDispatchTest {
    @Rule
    public final BackendRule backend = new BackendRule();

    /**
     * JUnit makes a new instance for each test method, so host, v and heard start fresh in every
     * test.
     */
    private final FragmentActivity host = Robolectric.buildActivity(FragmentActivity.class).setup().get();
    private final View v = new View(host);
    /** What each click reached: an adapter's item click listener adds the position and the item. */
    private final List<Object> heard = new ArrayList<>();
    /**
     * Both callback methods append to heard, so a single list equality checks both which method
     * ran and its arguments.
     */
    private final ChattingItemCallback callback = new ChattingItemCallback() {
        public void onItemClick(View view) {
            heard.add(view);
        }

        public void onStoryOptionClick(int position, StoryScript.Options options, StoryScript script) {
            heard.addAll(List.of(position, options, script));
        }
    };

    @SafeVarargs
    private <T, A extends BaseRVAdapter<T>> A listen(A adapter, T... items) {
        adapter.addAll(Arrays.asList(items));
        // Tests expect the reported position to be the item's index in this adapter: in chatItem,
        // bye is added second and arrives as 1 even though the case number is 0.
        adapter.setOnItemClickListener((position, item) -> heard.addAll(List.of(position, item)));
        return adapter;
    }

    private <T extends DialogFragment> T show(T dialog) {
        dialog.show(host.getSupportFragmentManager(), null);
        shadowOf(Looper.getMainLooper()).idle();
        return dialog;
    }

    private static void closed(DialogFragment dialog) {
        // Removing a dialog fragment is committed asynchronously, so the looper must run before
        // isAdded reflects it.
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(dialog.isAdded());
    }

    /** A chat adapter holding a message without content, then one whose content is content. */
    private ChatMessage chatWith(CustomMessage content, List<ChattingAdapter> adapter) {
        // The leading message with null content sits at index 0, so this message is at index 1,
        // which is the position the coins and video tests expect.
        ChatMessage message = new ChatMessage(new IMMessage("1", "2", content, 0L));
        adapter.add(listen(new ChattingAdapter(host), new ChatMessage(null), message));
        return message;
    }

    @Test
    public void chatItem() {
        QuickReplyItemEntity bye = new QuickReplyItemEntity();
        new ChatItemClickListener(0, listen(new ChatQuickReplyAdapter(host), new QuickReplyItemEntity(), bye), bye).onClick(v);
        assertEquals(List.of(1, bye), heard);
        PNAPIContentInfoView icon = new PNAPIContentInfoView(host);
        ContentInfoIconAction action = new ContentInfoIconAction();
        // The negative case takes the other path: the action goes to the content info view, which
        // keeps it in its actions list.
        new ChatItemClickListener(-1, icon, action).onClick(v);
        assertEquals(List.of(action), icon.actions);
    }

    @Test
    public void chattingItem() {
        StoryScript script = new StoryScript();
        StoryScript.Options options = new StoryScript.Options();
        // The position, options and script are forwarded to onStoryOptionClick, so heard holds
        // exactly those three in that order.
        new ChattingItemClickListener(new ChattingAdapter(host), 3, options, script, callback).onClick(v);
        assertEquals(List.of(3, options, script), heard);
    }

    @Test
    public void coinsRank() {
        CoinsMessage coins = new CoinsMessage();
        List<ChattingAdapter> chat = new ArrayList<>();
        ChatMessage message = chatWith(coins, chat);
        new CoinsRankClickListener(0, coins, chat.get(0)).onClick(v);
        assertEquals(List.of(1, message), heard);
        // The animator is started first so the test can see the listener stop it.
        ValueAnimator heart = ValueAnimator.ofFloat(0f, 1f);
        heart.start();
        SendSuperLikeDialog dialog = show(new SendSuperLikeDialog());
        new CoinsRankClickListener(1, heart, dialog).onClick(v);
        assertFalse(heart.isStarted());
        closed(dialog);
    }

    @Test
    public void dialogItem() {
        CharmingTask task = new CharmingTask();
        new DialogItemClickListener(2, listen(new TaskHonorAdapter(host), new CharmingTask(), task), task).onClick(v);
        assertEquals(List.of(1, task), heard);
        UnLockedUnlimited9009Dialog unlock = show(new UnLockedUnlimited9009Dialog());
        // Case 3 takes a binding and a dialog instead of an adapter and an item, and clicking it
        // should dismiss the dialog.
        new DialogItemClickListener(3, DialogUnlockedUnlimited9009Binding.inflate(host.getLayoutInflater()), unlock).onClick(v);
        closed(unlock);
    }

    @Test
    public void friendHotGame() {
        IntimateFriend friend = new IntimateFriend();
        GameInfo game = new GameInfo();
        // Both adapters are empty, so the reported positions 4 and 5 come from the constructor
        // arguments rather than from an index lookup.
        new FriendHotGameClickListener(listen(new FriendAdapter(host)), 4, friend, 0).onClick(v);
        new FriendHotGameClickListener(listen(new HotGameAdapter(host)), 5, game, 1).onClick(v);
        assertEquals(List.of(4, friend, 5, game), heard);
    }

    @Test
    public void gameGift() {
        // Given only an adapter and the callback, the click reports the clicked view through
        // onItemClick.
        new GameGiftClickListener(new ChattingAdapter(host), callback).onClick(v);
        assertEquals(List.of(v), heard);
        TextView label = new TextView(host);
        new GameGiftClickListener(3, new GiftDialog(), label).onClick(v);
        assertTrue(label.isSelected());
    }

    @Test
    public void officialNotify() {
        LikeMeAnchor anchor = new LikeMeAnchor();
        new OfficialNotifyClickListener(1, listen(new LikeMeAdapter(host), anchor), anchor).onClick(v);
        // Case 1 still yields position 0, because the anchor is the adapter's only item.
        assertEquals(List.of(0, anchor), heard);
        SendSuperLikeDialog dialog = show(new SendSuperLikeDialog());
        new OfficialNotifyClickListener(2, ValueAnimator.ofFloat(0f, 1f), dialog).onClick(v);
        closed(dialog);
    }

    @Test
    public void privateMediaAndVideoRecommend() {
        PrivateMediaAnchor anchor = new PrivateMediaAnchor();
        // As in the friend test, the empty adapters mean positions 2 and 6 come straight from the
        // arguments.
        new PrivateMediaClickListener(new PrivateMedia(), new ImageView(host), new TextView(host),
                listen(new PrivateMediaAdapter(host)), 2, anchor).onClick(v);
        BlurMsgVideoEntity video = new BlurMsgVideoEntity();
        new VideoRecommendClickListener(6, listen(new VideoRecommendAdapter(host)), video).onClick(v);
        assertEquals(List.of(2, anchor, 6, video), heard);
    }

    @Test
    public void rank() {
        LikeMeAnchor anchor = new LikeMeAnchor();
        new RankClickListener(0, listen(new LikeMeHorAdapter(host), anchor), anchor).onClick(v);
        assertEquals(List.of(0, anchor), heard);
        TranslateDialog dialog = show(new TranslateDialog());
        // Case 1 pairs the dialog with its inflated binding and should close the dialog.
        new RankClickListener(1, dialog, DialogTranslateBinding.inflate(host.getLayoutInflater())).onClick(v);
        closed(dialog);
    }

    @Test
    public void videoMessage() {
        VideoMessage video = new VideoMessage();
        List<ChattingAdapter> chat = new ArrayList<>();
        ChatMessage message = chatWith(video, chat);
        new VideoMessageClickListener(0, chat.get(0), video).onClick(v);
        assertEquals(List.of(1, message), heard);
    }

    @Test
    public void listItem() {
        BlurMsgVideoEntity video = new BlurMsgVideoEntity();
        new ListItemClickListener(7, listen(new VideoRecommendAdapter(host)), video).onClick(v);
        assertEquals(List.of(7, video), heard);

        // Page 3 and load-more are set first so each tab click can be seen to reset paging: every
        // request asks for page 1, and load-more ends off.
        InvitedActivity invited = Robolectric.buildActivity(InvitedActivity.class).setup().get();
        invited.setPage(3);
        invited.setLoadMore(true);
        // The expected request type for each tab index: tab 0 sends 2, tab 1 sends 1, tab 2 sends
        // 0.
        int[] types = {2, 1, 0};
        for (int tab = 0; tab < 3; tab++) {
            new ListItemClickListener(tab, invited, new CommonNavigator(invited), 3).onClick(v);
            // Each click sends one request, so after tab t the server should hold t+1 of them.
            // Copying into sent makes the count effectively final for the lambda.
            int sent = tab + 1;
            BackendRule.await(() -> backend.server.received.size() == sent);
            JsonObject body = backend.server.last("/v1/user/unions/unionAnchorList").body;
            assertEquals(types[tab], body.get("type").getAsInt());
            assertEquals(1, body.get("page").getAsInt());
        }
        assertFalse(invited.isLoadMore());
    }

    @Test
    public void callCameraAndMessage() {
        TextView label = new TextView(host);
        new CallCameraClickListener(0, label, new ChatMessage(null)).onClick(v);
        assertTrue(label.isSelected());
        n8_2 ad = new n8_2();
        b8_2 item = new b8_2();
        new CallCameraClickListener(2, ad, item).onClick(v);
        // Case 2 is checked by identity: the second argument must be the very object that ends up
        // in clickedItem.
        assertSame(item, ad.clickedItem);

        ChatMessage message = new ChatMessage(null);
        new CallMessageClickListener(0, listen(new ChattingAdapter(host), message), message).onClick(v);
        assertEquals(List.of(0, message), heard);
        ImageView cover = new ImageView(host);
        new CallMessageClickListener(1, new EmptyControlVideo(host, null), cover).onClick(v);
        // Case 1 should hide the cover view.
        assertEquals(View.GONE, cover.getVisibility());
    }

    @Test
    public void playerAndCaptureForwarders() {
        AnalyticsListener.EventTime time = new AnalyticsListener.EventTime();
        MediaItem item = new MediaItem();
        // The reason passed in, 2, should arrive as the third argument of onMediaItemTransition,
        // alongside the event time and the media item.
        new ExoAnalyticsEvent(2, time, item).invoke(new AnalyticsListener() {
            public void onMediaItemTransition(EventTime eventTime, MediaItem mediaItem, int reason) {
                heard.addAll(List.of(eventTime, mediaItem, reason));
            }
        });
        assertEquals(List.of(time, item, 2), heard);

        ChatMessage message = new ChatMessage(null);
        // The runnable is run directly on the test thread and should store the text as the
        // message's translation.
        new TranslateRunnable(new ChattingAdapter(host), "hola", 0, message).run();
        assertEquals("hola", message.getTranslation());

        Ref.BooleanRef finished = new Ref.BooleanRef();
        qa_2 capture = new qa_2();
        // The copy result code, 0 here, should both set finished and be stored on the capture
        // object.
        new PixelCopyCallback(finished, capture).onPixelCopyFinished(0);
        assertTrue(finished.element);
        assertEquals(0, capture.copyResult);
    }
}

/*
 * When an activity is shown whose class name contains none of a fixed set of excluded name
 * fragments, this adds a rounded "Ns rewards" label and a close image to its decor view. It then
 * records the activity and restarts a one-second RxJava interval. Each tick goes to
 * DispatchingConsumer kind 0, which decrements remainingSeconds and refreshes the label on the
 * most recently recorded activity. At zero, that consumer finishes every recorded activity and
 * reports to the callback. The singleton shares activities, countdownTimer, remainingSeconds,
 * startTime and callback with that consumer through public fields.
 */
package app.ad.activity;

import static android.view.ViewGroup.LayoutParams.WRAP_CONTENT;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.util.Log;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.core.view.GravityCompat;

import com.cb.advert.R;
import com.hjq.shape.view.ShapeTextView;

import app.media.picker.ActivityStack;
import util.DimensionUtil;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.concurrent.TimeUnit;

// Overlays a reward countdown and a close button on third-party activities
// and finishes them once the countdown reaches zero.
public final class AdActivityCountdown implements ActivityStack.ActivityListener {
    /**
     * Single shared instance; the tick consumer reads and writes its public fields directly.
     */
    public static final AdActivityCountdown INSTANCE = new AdActivityCountdown();

    /**
     * Activities that received the overlay, in the order they were shown. The last one gets label
     * updates, and all of them are finished at zero; onActivityRemoved drops entries as activities
     * go away.
     */
    public ArrayList<Activity> activities = new ArrayList<>();
    /**
     * Subscription for the current interval. It is replaced on each matching activity, so at most
     * one countdown drives the shared counter.
     */
    public Disposable countdownTimer;
    /**
     * Seconds left. It is reset to 35 for each matching activity and lowered by one per tick, so
     * it reaches 0 on the 35th tick after the reset.
     */
    public Long remainingSeconds = 35L;
    /**
     * Optional; when it is null, the countdown still finishes the activities but reports nothing.
     */
    public RewardCountdownCallback callback;
    /**
     * Wall-clock milliseconds at the last reset, handed to onRewardCompleted as its value.
     */
    public Long startTime;

    @Override public void onCreate() {}

    @Override public void onResume(Activity activity) {}

    @Override public void onPause() {}

    @Override public void onStop() {}

    @Override public final void onActivityShown(Activity activity) {
        Log.i("AdActivityShowListener", "activity:" + activity);
        Log.i("AdActivityShowListener", "activity packageName:" + activity.getPackageName());

        String activityName = activity.getClass().getName();
        // The match is a substring test on the fully qualified class name. An activity containing
        // any of these fragments gets no overlay and leaves the running countdown untouched.
        if (!activityName.contains("com.cb")
                && !activityName.contains("com.ui.view")
                && !activityName.contains("com.android.billingclient")
                && !activityName.contains("LeakActivity")
                && !activityName.contains("com.luck.picture")
                && !activityName.contains("com.yalantis.ucrop")
                && !activityName.contains("com.facebook.FacebookActivity")
                && !activityName.contains("com.bytedance.sdk.openadsdk.activity.TTAppOpenAdActivity")
                && !activityName.contains("com.google.android.gms.auth.api.signin.internal.SignInHubActivity")) {
            // Stopping the previous interval first keeps two timers from decrementing the same
            // counter.
            if (this.countdownTimer != null) {
                this.countdownTimer.dispose();
            }

            this.remainingSeconds = 35L;
            this.startTime = System.currentTimeMillis();

            ShapeTextView rewardText = new ShapeTextView(activity);
            rewardText.setText(this.remainingSeconds + "s rewards");
            // The tick consumer finds this label again through findViewWithTag with this exact
            // tag.
            rewardText.setTag("shape_textview");

            x9.b_2 shapeBuilder = rewardText.getShapeDrawableBuilder();
            shapeBuilder.e(DimensionUtil.dp(activity, 24.0f));
            shapeBuilder.e = Color.parseColor("#4d000000");
            shapeBuilder.o = null;
            Drawable bg = shapeBuilder.a();
            rewardText.setTextColor(Color.parseColor("#FFFFFF"));
            rewardText.setTextSize(14.0f);
            rewardText.setBackgroundDrawable(bg);
            int hPad = DimensionUtil.dp(activity, 16.0f);
            int vPad = DimensionUtil.dp(activity, 10.0f);
            rewardText.setPadding(hPad, vPad, hPad, vPad);
            FrameLayout.LayoutParams textLayoutParams = new FrameLayout.LayoutParams(WRAP_CONTENT, WRAP_CONTENT);
            textLayoutParams.topMargin = DimensionUtil.dp(activity, 32.0f);
            textLayoutParams.leftMargin = DimensionUtil.dp(activity, 16.0f);
            // Casting the decor view to FrameLayout lets the FrameLayout margins and gravity
            // apply, placing the overlays above the activity's content.
            FrameLayout decor = (FrameLayout) activity.getWindow().getDecorView();
            decor.addView(rewardText, textLayoutParams);

            // The first emission comes after one second and then one each second, so after a reset
            // to 35 the first tick shows "34s rewards".
            Observable<Long> ticks = Observable.interval(1L, 1L, TimeUnit.SECONDS);
            // Ticks are generated on the io scheduler but delivered on the main thread, where the
            // consumer touches views and the activity list.
            this.countdownTimer = ticks.subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new DispatchingConsumer(this, 0));

            ImageView closeButton = new ImageView(activity);
            closeButton.setImageResource(R.drawable.ic_ad_activity_close);
            FrameLayout.LayoutParams closeLayoutParams = new FrameLayout.LayoutParams(WRAP_CONTENT, WRAP_CONTENT);
            closeLayoutParams.topMargin = DimensionUtil.dp(activity, 32.0f);
            closeLayoutParams.rightMargin = DimensionUtil.dp(activity, 16.0f);
            // END gravity puts the close image in the trailing top corner, opposite the label's
            // leading margin.
            closeLayoutParams.gravity = GravityCompat.END;
            decor.addView(closeButton, closeLayoutParams);
            closeButton.setOnClickListener(new com.applovin.impl.mediation.debugger.ui.a.m_2(this, 1));

            // The activity is recorded last, so it becomes the one whose label each tick
            // refreshes, and it is finished when the count reaches zero.
            this.activities.add(activity);
        }
    }

    /**
     * Once this empties the list, the next tick disposes the timer.
     */
    @Override public final void onActivityRemoved(Activity activity) {
        this.activities.remove(activity);
    }

    /**
     * Only onRewardCompleted is invoked in this code, and it receives startTime as its value.
     */
    public interface RewardCountdownCallback {
        void showRewardPopup(Context context, long value);

        void onRewardCompleted(long value);
    }
}

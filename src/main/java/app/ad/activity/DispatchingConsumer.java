/*
 * One RxJava Consumer routes each emitted value by kind. Kind 0 runs the countdown tick for
 * AdActivityCountdown, kind 1 launches the picker with a string target, kind 2 forwards a Long to
 * HotPresenter, and any other kind forwards a Long to VideoFinishActivity. The target passed at
 * construction must have the type its kind expects, or the cast in accept throws
 * ClassCastException.
 */
package app.ad.activity;

import android.app.Activity;
import android.util.Log;
import android.widget.FrameLayout;

import com.cb.home.presenter.HotPresenter;
import com.cb.videocall.activity.VideoFinishActivity;
import com.hjq.shape.view.ShapeTextView;

import app.media.picker.PickerManager;

import io.reactivex.functions.Consumer;

public final class DispatchingConsumer implements Consumer {
    /**
     * Selects the branch in accept and is fixed at construction.
     */
    public final int kind;
    public final Object target;

    public DispatchingConsumer(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override public final void accept(Object arg) {
        switch (kind) {
            case 0: {
                // One tick of the ad activity countdown
                AdActivityCountdown self = (AdActivityCountdown) target;
                // The interval's emission index is only logged; the countdown is driven by
                // remainingSeconds instead.
                Long it = (Long) arg;
                Log.i("AdActivityShowListener", "launcherCountDown:" + it);
                self.remainingSeconds = self.remainingSeconds - 1L;
                // Only the most recently shown activity's label is refreshed; earlier activities
                // keep their last text.
                if (!self.activities.isEmpty()) {
                    Activity activity = self.activities.get(self.activities.size() - 1);
                    FrameLayout decorView = (FrameLayout) activity.getWindow().getDecorView();
                    ShapeTextView rewardText = decorView.findViewWithTag("shape_textview");
                    rewardText.setText(self.remainingSeconds + "s rewards");
                }
                // With no recorded activities left the timer stops, and the next matching activity
                // starts a fresh one from 35.
                if (self.activities.isEmpty()) {
                    if (self.countdownTimer != null) {
                        self.countdownTimer.dispose();
                    }
                }
                // Example: after a reset to 35, the 35th tick brings remainingSeconds to 0, so
                // every recorded activity is finished, the list is cleared and the callback
                // receives startTime.
                if (self.remainingSeconds <= 0L) {
                    for (Activity activity : self.activities) {
                        activity.finish();
                    }
                    self.activities.clear();
                    if (self.callback != null) {
                        self.callback.onRewardCompleted(self.startTime);
                    }
                    if (self.countdownTimer != null) {
                        self.countdownTimer.dispose();
                    }
                    return;
                }
                return;
            }
            case 1: {
                // Here the target is the string handed to the picker, not an owner object.
                PickerManager.getInstance().launch(0, (String) target);
                return;
            }
            case 2: {
                HotPresenter.onTick((HotPresenter) target, (Long) arg);
                return;
            }
            default: {
                VideoFinishActivity.onCountdownTick((VideoFinishActivity) target, (Long) arg);
                return;
            }
        }
    }
}

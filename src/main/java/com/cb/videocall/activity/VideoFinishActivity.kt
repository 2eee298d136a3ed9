/*
 * onCreate shows the call length, then starts a one-second RxJava interval observed on the main
 * thread whose ticks go to a dispatching consumer built with code 3. onCountdownTick turns a tick
 * number into the seconds left, shows them and finishes the page at zero. The interval's
 * Disposable is kept in a field so that both the last tick and onDestroy can stop it. The close
 * button gets a header listener built with code 16, and both static click handlers just finish the
 * page.
 */
package com.cb.videocall.activity

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import app.ad.activity.DispatchingConsumer
import app.listeners.HeaderClickListener
import billing.DateUtils
import com.cb.videocall.R
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import java.util.concurrent.TimeUnit

/**
 * The summary after a call: how long it lasted. It closes itself after [CLOSE_SECONDS].
 */
class VideoFinishActivity : AppCompatActivity() {
    /**
     * Null until onCreate starts the interval.
     */
    private var countdown: Disposable? = null
    private var countdownView: TextView? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_video_finish)
        // Defaults to 0 seconds when the extra is absent.
        val duration = intent.getLongExtra(EXTRA_DURATION, 0)
        // The duration arrives in seconds and is scaled by 1000 before formatting, e.g. 65 becomes
        // 65000.
        findViewById<TextView>(R.id.tv_call_duration)?.text =
            getString(R.string.video_finish_duration, DateUtils.formatTime(duration * 1000))
        countdownView = findViewById(R.id.tv_close_countdown)
        findViewById<View>(R.id.tv_close)?.setOnClickListener(HeaderClickListener(this, 16))
        // interval(1, 1, SECONDS) emits 0 after one second, then 1, 2 and so on each second;
        // observeOn delivers the ticks on the main thread, where the views can be changed.
        countdown = Observable.interval(1, 1, TimeUnit.SECONDS)
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(DispatchingConsumer(this, 3))
    }

    override fun onDestroy() {
        // Stops ticks from reaching the activity once it is destroyed.
        countdown?.dispose()
        super.onDestroy()
    }

    companion object {
        const val CLOSE_SECONDS = 10L
        const val EXTRA_CHANNEL = "channel"
        const val EXTRA_ANCHOR_ID = "anchor_id"
        const val EXTRA_DEDUCTION_TYPE = "deduction_type"
        const val EXTRA_DURATION = "duration"
        const val EXTRA_FREE_CALL = "free_call"

        /** [duration] is the call's length in seconds. */
        @JvmStatic
        fun start(context: Context, channel: String?, anchorId: String?, deductionType: Int, duration: Long, freeCall: Boolean) {
            context.startActivity(Intent(context, VideoFinishActivity::class.java)
                .putExtra(EXTRA_CHANNEL, channel)
                .putExtra(EXTRA_ANCHOR_ID, anchorId)
                .putExtra(EXTRA_DEDUCTION_TYPE, deductionType)
                .putExtra(EXTRA_DURATION, duration)
                .putExtra(EXTRA_FREE_CALL, freeCall))
        }

        @JvmStatic
        fun onViewClick(activity: VideoFinishActivity, view: View) {
            activity.finish()
        }

        @JvmStatic
        fun onVideoFinishClick(activity: VideoFinishActivity, view: View) {
            activity.finish()
        }

        /** One second of the close countdown; at zero the page closes. */
        @JvmStatic
        fun onCountdownTick(activity: VideoFinishActivity, tick: Long) {
            // Ticks start at 0, so the first tick shows 10 - 0 - 1 = 9 and tick 9 gives 0, closing
            // the page about ten seconds after it opened.
            val left = CLOSE_SECONDS - tick - 1
            activity.countdownView?.text = activity.getString(R.string.video_finish_countdown, left)
            if (left <= 0) {
                // Disposing before finish stops any later tick from running this again.
                activity.countdown?.dispose()
                activity.finish()
            }
        }
    }
}

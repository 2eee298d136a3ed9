/*
 * Drives a FeedView from network calls. On start or resume it reports the stored user role and
 * fetches the language and country lists; on request it loads anchor pages and the daily box
 * config. Every request runs through one lazily created BaseModel and its shared disposables. The
 * box config seeds leftSeconds and totalSeconds, showDayBox formats leftSeconds as hh:mm:ss for
 * the view, and tick lowers the value by one until it reaches zero and then stops the one-second
 * interval. Only one interval is held in countdown, and it is disposed on detach.
 */
package com.cb.home.presenter

import api.AnchorListApi
import api.UserApi
import app.call.callback.JoinTimeoutConsumer
import billing.AppConfig
import billing.EventLogger
import com.cb.base.framework.BasePresenter
import com.cb.http.BaseResponse
import com.cb.http.RetrofitClient
import com.cb.http.model.BaseModel
import com.net.httpworker.entity.AnchorListData
import com.net.httpworker.entity.CountryData
import com.net.httpworker.entity.DayBoxConfig
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import observer.ResponseObserver
import s2.FeedView
import user.UserSession
import java.util.Locale
import java.util.concurrent.TimeUnit

/**
 * Loads the feed page: the user's role, the country list, anchor pages by country and the daily
 * box, whose time left counts down every second.
 */
class FeedPresenter : BasePresenter<FeedView>() {
    /**
     * Created on the first request, so the base presenter's lifecycle is read only at that point.
     * Its disposables collect every subscription started here, including the countdown.
     */
    private val model by lazy { BaseModel(lifecycle) }

    /**
     * Null until the first box config arrives. Every reader treats null as 0.
     */
    private var leftSeconds: Int? = null
    private var totalSeconds: Int? = null
    /**
     * The running one-second interval. It is kept so that a new config or a detach can stop it.
     */
    private var countdown: Disposable? = null

    /** The last daily box config from the server. */
    var turntableConfig: DayBoxConfig? = null
        private set

    override fun start() {
        // start does the same work as a resume.
        doOnResume()
    }

    override fun onDetach() {
        countdown?.dispose()
    }

    fun doOnResume() {
        // The role is read from saved preferences and is 0 if none was ever stored.
        view?.onMyRole(UserSession.getInstance().prefs.getInt("user_role", 0))
        getLanguageList()
    }

    private fun getLanguageList() {
        val api = RetrofitClient.create(AnchorListApi::class.java)
        model.execute(api.getLanguageCountries(AppConfig.appId), model.disposables,
            object : ResponseObserver<CountryData>(null) {
                override fun onSuccess(response: BaseResponse<CountryData>) {
                    val data = response.data
                    view?.onLanguageList(data?.languages?.toMutableList(), data?.new_languages?.toMutableList())
                }

                override fun onFailure(error: Throwable?) {
                    // On failure the view gets two nulls, the same shape as a reply without data.
                    view?.onLanguageList(null, null)
                }
            })
    }

    /** Loads one page of anchors of [countryCode] ("ALL" for every country). */
    fun getAnchorList(page: Int, countryCode: String?, isManual: Boolean, type: Int) {
        val body = EventLogger()
        body.putPayload(page, "page")
        // A null country code is sent as an empty string.
        body.putPayload(countryCode.orEmpty(), "country_code")
        body.putPayload(type, "type")
        val api = RetrofitClient.create(AnchorListApi::class.java)
        model.execute(api.getAnchorListV3(body.buildRequestBody()), model.disposables,
            object : ResponseObserver<AnchorListData>(null) {
                override fun onSuccess(response: BaseResponse<AnchorListData>) {
                    val data = response.data
                    // A reply the server marks unsuccessful, or one without data, is reported to
                    // the view the same way as a network failure.
                    if (response.isSuccess && data != null) {
                        view?.onAnchorList(isManual, data.list?.toMutableList(), data.isIs_recommend)
                    } else {
                        view?.onAnchorNetError()
                    }
                }

                override fun onFailure(error: Throwable?) {
                    view?.onAnchorNetError()
                }
            })
    }

    fun refreshDayBoxConfig() {
        val api = RetrofitClient.create(UserApi::class.java)
        model.execute(api.getDayBoxConfig(EventLogger().buildRequestBody()), model.disposables,
            object : ResponseObserver<DayBoxConfig>(null) {
                override fun onSuccess(response: BaseResponse<DayBoxConfig>) {
                    // A reply without data leaves the earlier config and countdown as they were.
                    // There is no failure handler here, so errors change nothing either.
                    val config = response.data ?: return
                    turntableConfig = config
                    leftSeconds = config.left_seconds
                    totalSeconds = config.total_seconds
                    showDayBox()
                    // The box is shown before the countdown starts, so the view gets the starting
                    // time without waiting a second.
                    startCountdown()
                }
            })
    }

    /** Seconds until the box opens; null before the config arrives. */
    fun getLeftSeconds(): Int? = leftSeconds

    fun getTotalSeconds(): Int? = totalSeconds

    private fun startCountdown() {
        // Any earlier interval is disposed first, so repeated refreshes never leave two countdowns
        // lowering the same value.
        countdown?.dispose()
        // No interval is started when the time is unknown or already up, because showDayBox has
        // just reported the box as openable.
        if ((leftSeconds ?: 0) <= 0) return
        countdown = Observable.interval(1, TimeUnit.SECONDS)
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(JoinTimeoutConsumer(this, 1))
            .also { model.disposables.add(it) }
    }

    private fun tick() {
        // A null value counts as 0, so the result here is -1.
        val left = (leftSeconds ?: 0) - 1
        leftSeconds = left
        // At zero the interval is disposed. For example, a left value of 1 becomes 0, and the view
        // then gets the open state with "00:00:00".
        if (left <= 0) {
            countdown?.dispose()
        }
        showDayBox()
    }

    private fun showDayBox() {
        val left = leftSeconds ?: 0
        // For example, 3725 seconds gives 3725/3600 = 1, 3725/60 % 60 = 2 and 3725 % 60 = 5, which
        // formats as "01:02:05" and is not yet openable. Hours are not capped at two digits:
        // 360000 seconds gives "100:00:00".
        view?.onDayBoxConfig(left <= 0, String.format(Locale.US, "%02d:%02d:%02d", left / 3600, left / 60 % 60, left % 60))
    }

    companion object {
        /** One second of the daily box countdown. */
        @JvmStatic
        fun onTick(presenter: FeedPresenter, value: Long?) {
            // The value is ignored. Each call lowers the time by exactly one second.
            presenter.tick()
        }
    }
}

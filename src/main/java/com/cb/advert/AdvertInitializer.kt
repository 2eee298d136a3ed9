/*
 * Starts the ad stack at app startup through androidx.startup, after RouterInitializer has run.
 * create sets up the advert database, calls deleteAdvertForNoDate with today's year-month-day
 * string, and then moves the rest of the work to a ThreadPool thread. That thread waits until
 * AppConfig has an AppLovin key and host, then starts the AppLovin SDK with the max mediation
 * provider and applies any cached ad config. It next waits for a user token and fetches fresh
 * config from the server. When the fetch ends, whether it succeeds or fails, another pool thread
 * polls the activity stack for a MainActivity and then posts interstitial loading, preloading and
 * the splash.
 */
package com.cb.advert

import android.app.Activity
import android.content.Context
import android.text.TextUtils
import android.util.Log
import androidx.startup.Initializer
import app.media.picker.ActivityStack
import advert.callbacks.AdConfig
import billing.AppConfig
import billing.DateUtils
import com.applovin.sdk.AppLovinSdk
import com.applovin.sdk.AppLovinSdkConfiguration
import com.applovin.sdk.AppLovinSdkSettings
import com.cb.advert.db.AdvertDB
import com.cb.http.BaseResponse
import com.cb.http.model.AdModel
import com.cb.router.RouterInitializer
import com.library.common.handler.ThreadPool
import com.library.common.tool.GsonUtils
import com.library.common.user.ConfigCenter
import com.net.httpworker.entity.ad.TopOnConfig
import user.UserSession
import observer.ResponseObserver
import org.json.JSONException
import org.json.JSONObject
import java.util.concurrent.atomic.AtomicBoolean

class AdvertInitializer : Initializer<Unit> {

    override fun create(context: Context) {
        createAdvert(context)
    }

    /**
     * Listing RouterInitializer makes androidx.startup run it before create here.
     */
    override fun dependencies(): MutableList<Class<out Initializer<*>>> {
        return mutableListOf(RouterInitializer::class.java)
    }

    private fun setAdTestMode(application: Context) {
    }
    fun createAdvert(application: Context){
        // The DAO session is set up before the date cleanup and before any ad work starts.
        AdvertDB.get().initDaoSession(application)
        val formattedDate: String = DateUtils.getYmdTime(System.currentTimeMillis())
        AdvertDB.get().deleteAdvertForNoDate(formattedDate)
        init(application)
    }

    private fun init(context: Context){
        // New flags on each call; they only end the two wait loops in waitForSdkInit.
        val topOnInitFlag = AtomicBoolean(false)
        val loginFlag = AtomicBoolean(false)
        // The waits below block, so they run on a pool thread and create returns at once.
        ThreadPool.execute { waitForSdkInit(topOnInitFlag, context, this, loginFlag) }
    }

    /**
     * Lazy, so the AdModel is built only when getAdIds first runs on the waiting thread.
     */
    private val adModel: AdModel by lazy {
        AdModel()
    }

    private fun getAdIds() {
        Log.i(TAG, "getAdIds start")
        adModel.getTopOnConfig(object : ResponseObserver<TopOnConfig>(null) {
            override fun onSuccess(topOnConfigBaseResponse: BaseResponse<TopOnConfig>?) {
                // Preloading starts even when the response has no data. A failed fetch preloads
                // with the cached config.
                topOnConfigBaseResponse?.data?.let {
                    // Fields go into AdConfig first, then the config is stored as JSON so
                    // parseLocalTopOn can apply it again on the next start.
                    parseConfig(it)
                    ConfigCenter.instance.setAdConfig(it.toJson().toString())
                }
                // 广告配置加载完成后，开始预加载广告
                preAutoAd()
            }
            override fun onError(e: Throwable?) {
                preAutoAd()
            }
        })
    }

    /**
     * Copies the id lists into AdConfig and sets adsEnabled from getShow_splash, which
     * showSplashAd checks before showing anything. It runs for both the cached and the fresh
     * config, so the later call overwrites the earlier values.
     */
    private fun parseConfig(data: TopOnConfig) {
        AdConfig.splashIds = data.rv_ids
        AdConfig.interstitialIds = data.int_ids
        AdConfig.rewardedIds = data.rv_int_ids
        AdConfig.bannerIds = data.native_ids
        AdConfig.nativeIds = data.splash
        Log.i("parseConfig", "REWARD_VIDEO_AD_ID:${AdConfig.splashIds}")
        Log.i("parseConfig", "REWARD_VIDEO_AD_ID:${AdConfig.interstitialIds}")
        Log.i("parseConfig", "REWARD_VIDEO_AD_ID:${AdConfig.rewardedIds}")
        Log.i("parseConfig", "REWARD_VIDEO_AD_ID:${AdConfig.bannerIds}")
        Log.i("parseConfig", "REWARD_VIDEO_AD_ID:${AdConfig.nativeIds}")
        Log.i("parseConfig", "group:${data.group}")
        // 以下配置目前只读取，未使用
        data.meta_play_interval
        data.adomb_play_interval
        data.other_play_interval
        data.meta_rv_play_count
        data.adomb_rv_play_count
        data.other_rv_play_count
        data.meta_rv_int_play_count
        data.adomb_rv_int_play_count
        data.other_rv_int_play_count
        data.meta_int_play_count
        data.adomb_int_play_count
        data.other_int_play_count
        AdConfig.adsEnabled = data.getShow_splash()

        // group is read as a flat JSON object, and optString turns each value into its string
        // form; a parse failure is only printed.
        if(!data.group.isNullOrEmpty()){
            val newMap = mutableMapOf<String, String>()
            try {
                val json = JSONObject(data.group!!)
                val keys = json.keys()
                while (keys.hasNext()) {
                    val key = keys.next()
                    val value = json.optString(key)
                    newMap[key] = value
                }

                if (newMap.isNotEmpty()) {
                    // 分组配置目前未使用
                }
            } catch (e: JSONException) {
                e.printStackTrace()
            }
        }
    }
    /**
     * 等待MainActivity启动后加载广告
     */
    private fun preAutoAd() {
        // Each call starts its own polling loop with its own flag.
        val flag = AtomicBoolean(false)
        ThreadPool.execute { waitForMainActivity(flag) }
    }

    companion object{
        private const val TAG = "AdvertInitializer"

        private fun waitForSdkInit(
            topOnInitFlag: AtomicBoolean,
            context: Context,
            advertInitializer: AdvertInitializer,
            loginFlag: AtomicBoolean
        ) {
            // Loops until AppConfig gives both a non-empty key and a non-empty host; the SDK setup
            // below is not reached before that.
            while (!topOnInitFlag.get()) {
                val appLovinKey = AppConfig.appLovinKey
                val appLovinHost = AppConfig.appLovinHost
                if (!appLovinHost.isNullOrEmpty() && !appLovinKey.isNullOrEmpty()) {
                    topOnInitFlag.compareAndSet(false, true)
                }
            }

            val settings = AppLovinSdkSettings(context)
            // Verbose SDK logging is on only when AppConfig.flavor equals 4.
            settings.setVerboseLogging(AppConfig.flavor == 4)
            val sdk = AppLovinSdk.getInstance(settings, context)
            sdk.mediationProvider = "max"

            // The code goes on without waiting for the callback, so the cached config is applied
            // before onSdkInitialized may have run.
            AppLovinSdk.initializeSdk(context) { onSdkInitialized(it) }
            advertInitializer.setAdTestMode(context)
            advertInitializer.parseLocalTopOn()

            // Server config is requested only after the session has a non-empty token, so getAdIds
            // does not run without one.
            while (!loginFlag.get()) {
                if (!TextUtils.isEmpty(UserSession.getInstance().getToken())) {
                    loginFlag.compareAndSet(false, true)
                }
            }
            advertInitializer.getAdIds()
        }
        private fun onSdkInitialized(configuration: AppLovinSdkConfiguration) {
            Log.i(TAG, "AppLovin SDK is initialized, start loading ads")
        }

        /**
         * Order is interstitial load, then preload, then splash, all on the activity found by
         * waitForMainActivity.
         */
        private fun onMainActivityReady(activity: Activity) {
            AdvertFactory.getAdvert().loadInterstitial(activity)
            AdvertFactory.getAdvert().preloadAd(activity)
            AdvertFactory.getAdvert().showSplash(activity)
        }

        /**
         * 轮询Activity栈，直到找到MainActivity后在主线程加载广告
         */
        private fun waitForMainActivity(mainActivityFlag: AtomicBoolean) {
            while (!mainActivityFlag.get()) {
                val stack = ActivityStack.instance
                // Any activity whose full class name contains MainActivity matches. The stack lock
                // is held only during the search, and an exception counts as not found, so polling
                // goes on.
                val activity: Activity? = if (stack.activities.isEmpty()) {
                    null
                } else {
                    try {
                        synchronized(stack.lock) {
                            stack.activities.firstOrNull {
                                it.javaClass.name.contains("MainActivity")
                            }
                        }
                    } catch (e: Exception) {
                        e.printStackTrace()
                        null
                    }
                }

                activity?.let {
                    // Setting the flag ends the loop after this pass, so onMainActivityReady is
                    // posted once per loop.
                    mainActivityFlag.compareAndSet(false, true)
                    ThreadPool.post {
                        onMainActivityReady(it)
                    }
                }
            }
        }
    }

    /**
     * 从SP中读取缓存的TopOn配置并应用。
     */
    private fun parseLocalTopOn() {
        // Nothing is applied when no config has been cached yet, e.g. on first launch before any
        // successful getAdIds; a null result from Gson is also skipped.
        val localConfig = ConfigCenter.instance.getAdConfig()
        if (localConfig.isNullOrEmpty()) return
        val topOnConfig = GsonUtils.fromJson(localConfig, TopOnConfig::class.java)
        if (topOnConfig != null) {
            parseConfig(topOnConfig)
        }
    }

}

/*
 * Runs the login screen, which offers Google, Facebook, guest and password sign-in and hands the
 * outcome to LoginPresenter. Google, Facebook and guest sign-ins all end in doThirdLogin, which
 * writes the token into the presenter's access-token LiveData. That observer then runs socialLogin
 * on a background executor, tagged with the current loginType. A successful login, whether social
 * or by password, arrives as UserData: the activity saves it to UserSession prefs and asks the
 * presenter for favourite languages. The favourite-language result opens the "/langu/fav/activity"
 * screen. All observers are registered in initData, and loginType is shared mutable state set by
 * each button before its request starts.
 */
package com.cb.loginui

import aa.JwtUtils
import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.os.Handler
import android.os.Message
import android.os.Parcelable
import android.text.Spannable
import android.text.SpannableString
import android.text.TextPaint
import android.text.TextUtils
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.view.View
import androidx.core.content.ContextCompat
import androidx.lifecycle.Observer
import router.Router
import billing.AppConfig
import unnamed.LoadingHelper
import com.alibaba.android.arouter.facade.annotation.Route
import com.cb.base.basics.BaseActivity
import com.cb.login.LoginPresenter
import com.cb.loginui.databinding.ActivityLoginsBinding
import com.cb.loginui.dialog.PwdLoginDialog
import com.google.android.gms.auth.api.signin.GoogleSignIn
import com.google.android.gms.auth.api.signin.GoogleSignInOptions
import com.google.android.gms.auth.api.signin.GoogleSignInStatusCodes
import com.google.android.gms.common.api.ApiException
import com.gyf.immersionbar.ImmersionBar
import com.net.httpworker.entity.FavAccessToken
import com.net.httpworker.entity.FavLanguage
import com.net.httpworker.entity.UserData
import app.media.picker.ApiUrls
import app.media.picker.AppContext
import app.media.picker.ToastHelper
import g3.GoogleSignInCallback
import g3.GoogleSignInHelper
import ma.MessageHandler
import ma.ThreadPools
import pub.devrel.easypermissions.EasyPermissions
import sa.LocationHelper
import sa.ServiceUtils
import user.UserSession
import analytics.Analytics
import w1.NoCallbackView
import w3.WebNavigator
import java.util.ArrayList

/**
 * Registered under "/login/activity" so the router can open this screen by path.
 */
@Route(path = "/login/activity")
class LoginsActivity : BaseActivity<LoginPresenter, NoCallbackView>(),  Handler.Callback {

    /**
     * Null until initViewBinding runs; every view access below goes through ?. so calls made
     * before binding do nothing.
     */
    private var viewBinding: ActivityLoginsBinding? = null
    /**
     * Created lazily on the first password-login tap and reused afterwards, so its listener is
     * attached only once.
     */
    private var passwordLoginDialog: PwdLoginDialog? = null

    /**
     * Sent to socialLogin and to the language screen; 1 is set by the Google button (also the
     * default), 2 by the Facebook button and 3 by the guest button.
     */
    private var loginType = 1 // 3游客登录

    private var handler: MessageHandler? = null

    /**
     * Wires every presenter result to a handler; each LiveData is observed with this activity as
     * lifecycle owner, so callbacks stop once it is destroyed.
     */
    private fun createObserver() {
        // 监听数据
        presenter?.getFbAccessTokenLiveData()
            ?.observe(this) { handleThirdLoginResult(this, it) }
        // A null Facebook error message shows an empty toast rather than being skipped.
        presenter?.getFbAccessTokenErrorMsg()?.observe(this) { msg ->
            ToastHelper.getInstance().show(msg ?: "")
        }

        presenter?.getLoginLiveData()?.observe(this, getObserver())

        presenter?.getLoginErrorCodeLiveData()?.observe(this) { handleLoginErrorCode(this, it) }
        // Hides the loading indicator on any login failure; a null message falls back to the
        // generic network-error string.
        presenter?.getLoginErrorMsgLiveData()?.observe(this){msg ->
            LoadingHelper.hide()
            if (msg == null){
                ToastHelper.getInstance().show(R.string.net_error)
            }else {
                ToastHelper.getInstance().show(msg)
            }
        }

        presenter?.getFavLanguageLiveData()?.observe(this) { handleFavLanguage(this, it) }
        presenter?.getAccessTokenLiveData()?.observe(this) { handleRealThirdLogin(this, it) }

    }

    /**
     * The loading indicator shown here is hidden by whichever of the user-data, error-code or
     * error-message observers fires.
     */
    private fun doPasswordLogin(userId: String,password: String) {
        LoadingHelper.show(this)
        presenter?.pwdLogin(userId, password)
    }

    override fun getLayoutResId(): Int {
        return R.layout.activity_logins
    }

    override fun initData() {
        this.createObserver()
    }

    /**
     * With a stored token the guest button is hidden and a close button offered instead, so an
     * already signed-in user can only dismiss the screen or switch accounts.
     */
    override fun initView(savedInstanceState: Bundle?) {
        this.handler = MessageHandler(this)

        // 隐私政策和服务条款
        initPrivacyAndTerms()

        // 自定义事件统计
        Analytics.thinkingAnalytics?.track("login_page", null)
        Analytics.firebaseAnalytics?.logEvent("login_page", null)
        // 判断是否登录了
        if (!TextUtils.isEmpty(UserSession.getInstance().getToken())) {
            viewBinding?.icLoginVisitor?.visibility = View.GONE
            viewBinding?.ivClose?.visibility = View.VISIBLE
        } else {
            viewBinding?.icLoginVisitor?.visibility = View.VISIBLE
            viewBinding?.ivClose?.visibility = View.GONE
        }

        viewBinding?.ivClose?.setOnClickListener { onViewClick(this, it) }
        viewBinding?.icLoginVisitor?.setOnClickListener { onActionClick(this, it) }
        if (UserSession.getInstance().isThirdLoginDisabled) {
            viewBinding?.ivFbLogin?.visibility = View.GONE
            viewBinding?.ivGoogleLogin?.visibility = View.GONE
        } else {
            // Google and Facebook buttons appear only when third-party login is not disabled and
            // AppConfig.loginMode is exactly 5; any other mode hides both.
            if (AppConfig.loginMode == 5) {
                viewBinding?.ivFbLogin?.visibility = View.VISIBLE
                viewBinding?.ivGoogleLogin?.visibility = View.VISIBLE
            } else {
                viewBinding?.ivFbLogin?.visibility = View.GONE
                viewBinding?.ivGoogleLogin?.visibility = View.GONE
            }
        }

        viewBinding?.ivGoogleLogin?.setOnClickListener {
            loginType = 1
            // Request code 9001 is the value onActivityResult matches to recognise the Google
            // sign-in result.
            startActivityForResult(GoogleSignIn.getClient(this, GoogleSignInOptions.DEFAULT_SIGN_IN).signInIntent, 9001)
        }
        viewBinding?.ivFbLogin?.setOnClickListener {
            loginType = 2
            presenter?.fbLogin(this)
        }

        //密码登录
        viewBinding?.tvPasswordLogin?.setOnClickListener {
            //验证账号密码
            if (passwordLoginDialog == null) {
                passwordLoginDialog = PwdLoginDialog()
                passwordLoginDialog?.setOnLoginClickListener(object : PwdLoginDialog.OnLoginClickListener {
                    override fun onLogin(userId: String, password: String) {
                        doPasswordLogin(userId,password)
                    }

                })
            }
            passwordLoginDialog?.showDialog(this, null)
        }



    }

    /**
     * A fresh Observer is built each call, so the login LiveData gets exactly the one instance
     * registered in createObserver.
     */
    private fun getObserver(): Observer<UserData> {
        return Observer { handleUserData(this, it) }
    }

    private fun doThirdLogin(accessToken: String) {
        LoadingHelper.show(this)
        // Setting the MutableLiveData value triggers handleRealThirdLogin through the observer; it
        // must run on the main thread, which holds here because its callers are click handlers,
        // observers and onActivityResult.
        presenter?.getAccessTokenLiveData()?.value = accessToken
    }

    private fun realThirdLogin(accessToken: String) {
        val runnable = Runnable { runRealThirdLogin(accessToken) }
        // socialLogin runs on ThreadPools.executor, so its result has to come back through the
        // presenter's LiveData rather than a return value.
        ThreadPools.executor.execute(runnable)
    }

    private fun runRealThirdLogin(accessToken: String) {
        presenter?.socialLogin(this, accessToken, loginType)
    }

    /**
     * A null ID token is dropped silently: no loading indicator, no toast and no login request.
     */
    private fun handleGoogleSignInResult(idToken: String?) {
        idToken?.let { doThirdLogin(it) }
    }

    private fun initPrivacyAndTerms() {
        val privacyText = getString(R.string.privacy_policy)
        val termsText = getString(R.string.terms_service)

        // The formatted notice must contain both link texts verbatim, because their span ranges
        // come from indexOf on it.
        val signNotice = getString(R.string.sign_notice, termsText, privacyText)

        val spannableString = SpannableString(signNotice)
        val privacyStartIndex = signNotice.indexOf(privacyText)
        val termsStartIndex = signNotice.indexOf(termsText)
        // 设置隐私政策的点击效果
        spannableString.setSpan(object : ClickableSpan() {
            override fun onClick(widget: View) {
                // 处理隐私政策点击事件
                WebNavigator.openUrl(ApiUrls.privacyPolicyUrl())
            }

            override fun updateDrawState(ds: TextPaint) {
                // super applies the default link styling; the colour is then overridden while the
                // underline is kept.
                super.updateDrawState(ds)
                //设置颜色
                ds.color = ContextCompat.getColor(this@LoginsActivity, R.color.color_login_privacy_service_text)
                ds.isUnderlineText = true // 添加下划线
            }
        }, privacyStartIndex, privacyStartIndex + privacyText.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)

        // 设置服务条款的点击效果
        spannableString.setSpan(object : ClickableSpan() {
            override fun onClick(widget: View) {
                // 处理服务条款点击事件
                WebNavigator.openUrl(ApiUrls.termsUrl())
            }

            override fun updateDrawState(ds: TextPaint) {
                super.updateDrawState(ds)
                //设置颜色
                ds.color = ContextCompat.getColor(this@LoginsActivity, R.color.color_login_privacy_service_text)
                ds.isUnderlineText = true // 添加下划线
            }
        }, termsStartIndex, termsStartIndex + termsText.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)

        // 设置 SpannableString 到 TextView
        viewBinding?.tvPolicy?.setText(spannableString)
        // LinkMovementMethod is what routes taps to the ClickableSpans; without it the links would
        // not respond.
        viewBinding?.tvPolicy?.setMovementMethod(LinkMovementMethod.getInstance())
        // A transparent highlight suppresses the background flash on the tapped span.
        viewBinding?.tvPolicy?.setHighlightColor(Color.TRANSPARENT)
    }


    private fun hidePasswordDialog(){
        passwordLoginDialog?.let {
            if (it.isShowing) {
                it.dismissDialog()
            }
        }
    }

    /**
     * A null UserData writes nothing. The token is stored even when user is null, but the profile
     * fields, login type, role and VIP level are written only with a user; VIP level falls back to
     * 0 when levels info is absent.
     */
    private fun saveUserInfos(data: UserData?) {
        if (data != null) {
            val token = data.token
            UserSession.getInstance().prefs.putString("user_token", token)
            val user = data.user
            if (user != null) {
                Analytics.setUserId(this, user.id.toString())
                UserSession.getInstance().prefs.putString("user_name", user.nickname)
                UserSession.getInstance().prefs.putString("user_photo", user.avatar)
                UserSession.getInstance().prefs.putString("user_id", user.id.toString())
                UserSession.getInstance().prefs.putInt("user_gender", user.gender)
                UserSession.getInstance().prefs.putInt(
                        "login_type", user.login_type
                )
                UserSession.getInstance().prefs.putInt(
                        "user_role", user.role
                )
                UserSession.getInstance().prefs.putInt("vip_level", data.user_levels_info?.user_levels ?: 0)
            }
        }
    }

    override fun initViewBinding(view: View?) {
        // Requires a non-null root view; the !! throws otherwise.
        viewBinding = ActivityLoginsBinding.bind(view!!)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Results arriving while loginType is 2 (Facebook) skip the Google handling entirely.
        if (loginType != 2) {
            // Google 登录回调
            if (requestCode == 9001) {
                val callback = object : GoogleSignInCallback {
                    override fun onSuccess(googleIdToken: String?) {
                        handleGoogleSignInResult(googleIdToken)
                    }

                    override fun onError(errorCode: Int) {
                        when (errorCode) {
                            GoogleSignInStatusCodes.NETWORK_ERROR -> {
                                ToastHelper.getInstance().show(
                                    this@LoginsActivity.getString(com.cb.login.R.string.net_error))
                            }

                            GoogleSignInStatusCodes.SIGN_IN_CANCELLED -> {
                                ToastHelper.getInstance().show(R.string.login_cancel)
                            }

                            else -> {
                                // Unlisted codes append the number, e.g. status 10 shows the
                                // login_error text followed by ", Code = 10".
                                ToastHelper.getInstance().show(
                                    this@LoginsActivity.getString(R.string.login_error) + ", Code = " + errorCode)
                            }

                        }
                    }

                }
                try {
                    GoogleSignInHelper.init(AppContext.context)
                    val task = GoogleSignIn.getSignedInAccountFromIntent(data)
                    // getResult throws ApiException when sign-in failed; its status code is passed
                    // to onError below.
                    val account = task.getResult(ApiException::class.java)
                    val googleIdToken = account?.idToken
                    callback.onSuccess(googleIdToken)
                } catch (e: ApiException) {
                    e.printStackTrace()
                    callback.onError(e.statusCode)
                }
            }
        }
    }

    override fun createPresenter(): LoginPresenter? {
        return initPresenter(LoginPresenter::class.java)
    }

    /**
     * Returning false reports every message as unhandled by this callback.
     */
    override fun handleMessage(msg: Message): Boolean {
        return false
    }

    override fun setImmersionStatusBar() {
        ImmersionBar.with(this).fitsSystemWindows(false).transparentStatusBar().statusBarDarkFont(
                ServiceUtils.isDarkFont()).init()
    }

    override fun onPermissionsGranted(requestCode: Int, perms: List<String>) {
        super.onPermissionsGranted(requestCode, perms)
        // Only request code 1000 starts LocationHelper; grants for other codes only reach the base
        // implementation.
        if (requestCode == 1000) {
            LocationHelper.getInstance().init()
        }
    }

    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<String?>, grantResults: IntArray) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        // Forward results to EasyPermissions
        EasyPermissions.onRequestPermissionsResult(requestCode, permissions, grantResults, this)
    }

    override fun shouldShowRequestPermissionRationale(permission: String): Boolean {
        // Returns false for any permission, so no rationale is requested through this method.
        return false
    }

    override fun onDestroy() {
        if (handler != null) {
            // Drops pending messages and callbacks so nothing is delivered to this activity after
            // it is destroyed.
            handler!!.removeCallbacksAndMessages(null)
            handler = null
        }
        super.onDestroy()
    }

    companion object {

        @JvmStatic
        fun onViewClick(loginsActivity: LoginsActivity, v: View) {
            loginsActivity.finish()
        }

        /** Guest login. */
        @JvmStatic
        fun onActionClick(loginsActivity: LoginsActivity, v: View) {
            // Marks the login as guest before the token flows into socialLogin.
            loginsActivity.loginType = 3
            val deviceId = ServiceUtils.getDeviceId()
            // The guest token is built from the device id with JwtUtils.generate and then follows
            // the same path as Google and Facebook tokens.
            val accessToken = JwtUtils.generate(deviceId)
            loginsActivity.doThirdLogin(accessToken)
        }

        private fun handleThirdLoginResult(loginsActivity: LoginsActivity, accessToken: String?) {
            // An empty or null Facebook token is treated as a cancelled login.
            if (!TextUtils.isEmpty(accessToken)) {
                accessToken?.let { loginsActivity.doThirdLogin(it) }
            } else {
                ToastHelper.getInstance().show(R.string.login_cancel)
            }
        }

        private fun handleRealThirdLogin(loginsActivity: LoginsActivity, accessToken: String?) {
            // Requires a non-null token; every writer in this class sets a non-null value, and a
            // null one would throw at !!.
            loginsActivity.realThirdLogin(accessToken!!)
        }


        /**
         * Runs even when userData is null, so the favourite-language request is always made after
         * a login result.
         */
        private fun handleUserData(loginsActivity: LoginsActivity, userData: UserData?) {
            LoadingHelper.hide()
            loginsActivity.hidePasswordDialog()

            if (userData != null) {
                // 保存用户信息
                loginsActivity.saveUserInfos(userData)
                // Stores the server's register flag under "new_user_recommend_"; it is skipped
                // when userData is null.
                UserSession.getInstance().prefs.putBoolean(
                        "new_user_recommend_", userData.isRegister
                )
            }

            // 获取用户收藏、兴趣语言列表
            loginsActivity.presenter?.getFavLogIn()
        }


        /**
         * Every error code hides the loading indicator, but only "7000" produces a toast.
         */
        private fun handleLoginErrorCode(loginsActivity: LoginsActivity, errorCode: String?) {
            LoadingHelper.hide()
            //账号已注销
            if ("7000" == errorCode) {
                ToastHelper.getInstance().show(loginsActivity.getString(R.string.str_account_canceled))
            }
        }

        /**
         * loginType is read here at navigation time, so it reflects the last button pressed.
         */
        private fun handleFavLanguage(loginsActivity: LoginsActivity, accessToken: FavAccessToken?) {
            LoadingHelper.hide()

            val loginType = loginsActivity.loginType
            var favLanguageBeans: List<FavLanguage.FavLanguageBean>? = null
            val favLanguage = accessToken?.favLanguage
            // The list stays null when either the wrapper or its favLanguage is missing, and null
            // is passed through as the "data" extra.
            if (accessToken != null && favLanguage != null) {
                favLanguageBeans = favLanguage.list
            }

            Router.build("/langu/fav/activity")
                    .withInt("type", 0)
                    .withInt("loginType", loginType)
                    .withParcelableArrayList("data", favLanguageBeans as ArrayList<out Parcelable>?)
                    .navigation()
        }

    }
}

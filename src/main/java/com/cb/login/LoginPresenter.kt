package com.cb.login

import android.app.Activity
import androidx.lifecycle.MutableLiveData
import api.LoginApi
import api.UserAccountApi
import billing.EventLogger
import com.cb.base.framework.BaseNoUIPresenter
import com.cb.http.BaseResponse
import com.cb.http.RetrofitClient
import com.cb.http.model.BaseModel
import com.facebook.CallbackManager
import com.facebook.FacebookCallback
import com.facebook.FacebookException
import com.facebook.login.LoginManager
import com.facebook.login.LoginResult
import com.net.httpworker.entity.FavAccessToken
import com.net.httpworker.entity.FavLanguage
import com.net.httpworker.entity.UserData
import observer.ResponseObserver

/**
 * Logs in by social token (guest, Google, Facebook) or by account and password, then fetches the
 * favourite languages. Results arrive through the LiveData getters.
 */
class LoginPresenter : BaseNoUIPresenter() {
    private lateinit var model: BaseModel

    private val accessTokenLiveData = MutableLiveData<String>()
    private val fbAccessTokenLiveData = MutableLiveData<String?>()
    private val fbAccessTokenErrorMsg = MutableLiveData<String?>()
    private val loginLiveData = MutableLiveData<UserData>()
    private val loginErrorCodeLiveData = MutableLiveData<String?>()
    private val loginErrorMsgLiveData = MutableLiveData<String?>()
    private val favLanguageLiveData = MutableLiveData<FavAccessToken?>()

    /** The model is made here, on the main thread: it observes the owner's lifecycle. */
    override fun start() {
        model = BaseModel(lifecycle)
    }

    override fun onDetach() {
    }

    /** Setting a token here starts a social login with it. */
    fun getAccessTokenLiveData(): MutableLiveData<String> = accessTokenLiveData

    /** The token of a Facebook login. */
    fun getFbAccessTokenLiveData(): MutableLiveData<String?> = fbAccessTokenLiveData

    fun getFbAccessTokenErrorMsg(): MutableLiveData<String?> = fbAccessTokenErrorMsg

    fun getLoginLiveData(): MutableLiveData<UserData> = loginLiveData

    /** Set to "7000" when the account was cancelled. */
    fun getLoginErrorCodeLiveData(): MutableLiveData<String?> = loginErrorCodeLiveData

    /** The server's reason a login failed; null when the request itself failed. */
    fun getLoginErrorMsgLiveData(): MutableLiveData<String?> = loginErrorMsgLiveData

    fun getFavLanguageLiveData(): MutableLiveData<FavAccessToken?> = favLanguageLiveData

    /** [loginType] 3 is a guest login with a token made from the device id. */
    fun socialLogin(activity: Activity, accessToken: String, loginType: Int) {
        val body = EventLogger()
        body.putPayload(accessToken, "access_token")
        body.putPayload(loginType, "login_type")
        model.execute(api().socialLogin(body.buildRequestBody()), model.disposables, loginObserver())
    }

    /** Runs the Facebook login: its token goes to the Facebook token LiveData, a cancel or error to its error message. */
    fun fbLogin(activity: Activity) {
        LoginManager.getInstance().registerCallback(CallbackManager.Factory.create(), object : FacebookCallback<LoginResult> {
            override fun onSuccess(result: LoginResult) {
                fbAccessTokenLiveData.value = result.accessToken.token
            }

            override fun onCancel() {
                fbAccessTokenErrorMsg.value = activity.getString(R.string.login_cancel)
            }

            override fun onError(error: FacebookException) {
                fbAccessTokenErrorMsg.value = error.message
            }
        })
        LoginManager.getInstance().logInWithReadPermissions(activity, listOf("public_profile"))
    }

    fun pwdLogin(userId: String, password: String) {
        val body = EventLogger()
        body.putPayload(userId, "account")
        body.putPayload(password, "password")
        model.execute(api().accountLogin(body.buildRequestBody()), model.disposables, loginObserver())
    }

    /** Answers on the favourite-language LiveData even when the request fails. */
    fun getFavLogIn() {
        val api = RetrofitClient.create(UserAccountApi::class.java)
        val observer = object : ResponseObserver<FavLanguage>(null) {
            override fun onSuccess(response: BaseResponse<FavLanguage>) {
                favLanguageLiveData.value = FavAccessToken().apply { favLanguage = response.data }
            }

            override fun onFailure(error: Throwable?) {
                favLanguageLiveData.value = null
            }
        }
        model.execute(api.getNewLanguage(EventLogger().buildRequestBody()), model.disposables, observer)
    }

    private fun api() = RetrofitClient.create(LoginApi::class.java)

    private fun loginObserver() = object : ResponseObserver<UserData>(null) {
        override fun onSuccess(response: BaseResponse<UserData>) {
            when {
                response.isSuccess -> loginLiveData.value = response.data
                response.errorCode == ACCOUNT_CANCELED -> loginErrorCodeLiveData.value = response.errorCode
                else -> loginErrorMsgLiveData.value = response.errorMsg
            }
        }

        override fun onFailure(error: Throwable?) {
            loginErrorMsgLiveData.value = null
        }
    }

    private companion object {
        const val ACCOUNT_CANCELED = "7000"
    }
}

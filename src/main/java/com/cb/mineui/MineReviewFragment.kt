/*
 * Shows the user's "mine" page. It binds the layout, hooks each row's click to a helper in the
 * companion object, and redraws the profile area whenever the presenter's user data changes. Data
 * moves from the presenter's LiveData through onUserDataChanged into refreshUserInfoUI. That
 * method fills in the name, id, avatar, coins, VIP text and level icon, and sets whether the VIP
 * and card rows are visible, falling back to UserSession values when the data is null. The card
 * count saved there is later handed to the chat card screen, and onResume and onPause send page
 * analytics events.
 */
package com.cb.mineui

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import android.util.Log
import android.view.View

import androidx.fragment.app.Fragment

import com.alibaba.android.arouter.facade.annotation.Route
import com.bumptech.glide.Glide
import com.cb.base.framework.BaseFragment2
import com.cb.mine.MinePresenter
import com.cb.mineui.activity.AboutActivity
import com.cb.mineui.activity.ChatCardActivity
import com.cb.mineui.activity.LevelActivity
import com.cb.mineui.activity.SettingActivity
import com.cb.mineui.databinding.FragmentMineReviewBinding
import com.cb.mineui.dialog.AccountDialog
import com.library.common.ext.hide
import com.library.common.ext.show
import com.library.common.user.ConfigCenter
import com.makeramen.roundedimageview.RoundedImageView
import com.net.httpworker.entity.UserData
import com.safedk.android.utils.Logger

import billing.AppConfig

import imaging.AvatarOptions

import imageloader.ImageLoader

import router.Router

import user.UserSession

import analytics.Analytics

import viewmodel.MineViewModel

/**
 * Registers this fragment with ARouter under this path, so other code can create it by path
 * instead of by class.
 */
@Route(path = "/mine/review/fragment")
class MineReviewFragment : BaseFragment2<MinePresenter, MineViewModel>() {

    override val layoutResId: Int
        get() =  R.layout.fragment_mine_review

    /**
     * Nullable because it is bound from a view that may be null. Every use goes through safe
     * calls, so UI updates and click wiring quietly do nothing until initViewBinding has set it.
     */
    private var viewBinding: FragmentMineReviewBinding? = null
    /**
     * Created on the first tap of the account row and reused on later taps.
     */
    private var accountDialog: AccountDialog? = null
    /**
     * Card count kept as text from the latest non-null user data. It stays empty until such data
     * arrives and is sent as the "card_num" extra to the chat card screen.
     */
    private var cardNum = ""


    override fun initData() {
        // The fragment is the lifecycle owner, so updates arrive only while it is started.
        // With no presenter, the UI is never refreshed from here.
        presenter?.userLiveData?.observe(this) {
            onUserDataChanged(this, it)
        }
    }


    /**
     * Each listener hands off to a companion helper. Helpers that need a context or a field of
     * this fragment receive the fragment explicitly.
     */
    override fun initView(savedInstanceState: Bundle?) {
        this.viewBinding?.apply {
            mineUserInfoLayout.setOnClickListener {
                openUgcProfile(it)
            }
            llName.setOnClickListener {
                openUgcProfile(it)
            }
            btnSocialLogin.setOnClickListener {
                openLogin(it)
            }
            llLevel.setOnClickListener {
                openLevelPage(this@MineReviewFragment,it)
            }
            rlCoin.setOnClickListener {
                openDiamondStore(it)
            }
            rlMyCard.setOnClickListener {
                openChatCard(this@MineReviewFragment, it)
            }
            rlVip.setOnClickListener {
                openVipStore(it)
            }
            rlVip2.setOnClickListener {
                openCoinStore(it)
            }
            rlCustomerService.setOnClickListener {
                openImChat(it)
            }
            rlAbout.setOnClickListener {
                openAbout(this@MineReviewFragment, it)
            }
            rlSetting.setOnClickListener {
                openSettings(this@MineReviewFragment, it)
            }
            rlAccountInfo.setOnClickListener { view ->
                openAccountDialog(this@MineReviewFragment, view)
            }
            rlMyShare.setOnClickListener {
                shareApp(this@MineReviewFragment, it)
            }
            rlSecurity.setOnClickListener {
                openSafeCenter(it)
            }
        }

    }

    /**
     * Binds to the view that is already inflated rather than inflating a new one; a null view
     * leaves the binding null.
     */
    override fun initViewBinding(view: View?) {
        this.viewBinding = view?.let {
            FragmentMineReviewBinding.bind(it)
        }
    }

    // 根据等级获取图片资源ID
    private fun getLevelImageRes(level: Int?): Int {
        // Clamps the level to 0..10 to build the drawable name, so 12 gives ic_level_10, 5 gives
        // ic_level_5, and -3 or null give ic_level_0.
        val resId = if (level != null) {
            if (level >= 10) 10 else if (level > 0) level else 0
        } else 0
        return try {
            val context = context
            if (context != null) {
                // Looks up the drawable by name at runtime; getIdentifier returns 0 when no
                // resource has that name.
                context.resources.getIdentifier(
                    "ic_level_$resId",
                    "drawable",
                    context.packageName
                )
            } else {
                // Without a context, for example while detached, the level 0 icon is used.
                R.drawable.ic_level_0
            }
        } catch (e: Exception) {
            e.printStackTrace()
            R.drawable.ic_level_0
        }

    }

    // Loads the avatar with the shared avatar request options, if any
    private fun loadAvatar(context: Context?, url: String?, avatarView: RoundedImageView?) {
        val options = AvatarOptions.create()
        // The options are stored in the shared ImageLoader before loading, and the non-null
        // branch reads them back from there.
        ImageLoader.options = options
        // Nothing is loaded without both a context and a target view. Exceptions thrown while
        // starting the load are caught and printed.
        if (context != null && avatarView != null) {
            try {
                if (options == null) {
                    Glide.with(context).load(url).into(avatarView)
                } else {
                    Glide.with(context).load(url).apply(ImageLoader.options!!).into(avatarView)
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }


    // 刷新用户信息 UI
    private fun refreshUserInfoUI(data: UserData?) {
        Log.i("UserModel", "refreshUserInfoUI:" + 1)
        // User type 4 counts as a guest here. The login button becomes invisible but keeps its
        // space, and the level, security and share rows are removed from the layout.
        val isGuest = UserSession.getInstance().userType == 4
        if (isGuest) {
            viewBinding?.btnSocialLogin?.visibility = View.INVISIBLE
            viewBinding?.llLevel?.visibility = View.GONE
            viewBinding?.rlSecurity?.hide()
            viewBinding?.rlMyShare?.hide()
        } else {
            // For non-guests the level icon is made visible; its image is set further down only
            // when level info is present.
            viewBinding?.ivLevel?.visibility = View.VISIBLE
            val loginType = UserSession.getInstance().prefs.getInt("login_type", 0)
            if (loginType == 7) {
                viewBinding?.btnSocialLogin?.visibility = View.INVISIBLE
            } else {
                viewBinding?.btnSocialLogin?.visibility = View.INVISIBLE
            }
        }
        Log.i("UserModel", "refreshUserInfoUI:" + 2)
        // With null data only the name, id and avatar are filled from UserSession before
        // returning. Coins, VIP text, the level icon and row visibility keep their previous state.
        if (data == null) {
            viewBinding?.tvUserName?.text = UserSession.getInstance().nickname
            viewBinding?.tvUserId?.text = String.format(getString(R.string.str_id), UserSession.getInstance().userId)
            val avatarUrl = UserSession.getInstance().avatarUrl
            loadAvatar(context, avatarUrl, viewBinding?.ivUserAvatar)
            return
        }

        Log.i("UserModel", "refreshUserInfoUI:" + data.diamonds)

        // A non-empty avatar_verify replaces avatar. For example, an empty avatar_verify keeps the
        // avatar URL, and a non-empty one is loaded instead.
        var avatarUrl = data.user.avatar

        val avatarVerify = data.user.avatar_verify
        if (!TextUtils.isEmpty(avatarVerify)) {
            avatarUrl = avatarVerify
        }

        loadAvatar(this.context, avatarUrl, viewBinding?.ivUserAvatar)

        viewBinding?.tvUserName?.text = data.user.nickname
        viewBinding?.tvUserId?.text = String.format(getString(R.string.str_id), data.user.id)
        viewBinding?.tvCoins?.text = getString(R.string.my_coins) + ": " + data.diamonds
        cardNum = data.card_num.toString()
        // Mapping of vip_state: 2 sets the VIP label and formats vip_expire_at into the tip, 1
        // sets the lifetime label and tip, and 3 or any other value shows the become-VIP prompt.
        // tvDiamondsVip is written only for states 1 and 2, so other states keep its earlier text.
        if (data.user.vip_state == 3) {
            viewBinding?.tvDate?.text = getString(R.string.str_become_vip_uper)
        } else if (data.user.vip_state == 2) {
            viewBinding?.tvDiamondsVip?.setText(R.string.str_vip)
            val date: String = String.format(getString(R.string.str_vip_user_uper_tips), data.user.vip_expire_at)
            viewBinding?.tvDate?.text = date
        } else if (data.user.vip_state == 1) {
            viewBinding?.tvDiamondsVip?.setText(R.string.str_life_time)
            viewBinding?.tvDate?.setText(R.string.str_vip_life_uper_tips)
        } else {
            viewBinding?.tvDate?.text = getString(R.string.str_become_vip_uper)
        }


        // Without level info the level icon keeps whatever state it had before.
        val levels = data.user_levels_info
        if (levels != null) {
            val levelRes: Int = getLevelImageRes(levels.user_levels)
            viewBinding?.ivLevel?.setImageResource(levelRes)
        }

        // The server flags decide whether the VIP block and the card row are shown.
        if (data.isIs_vip_flag) {
            viewBinding?.llVipLayout?.show()
        } else {
            viewBinding?.llVipLayout?.hide()
        }

        if (data.isIs_card_flag) {
            viewBinding?.rlMyCard?.show()
        } else {
            viewBinding?.rlMyCard?.hide()
        }

    }

    /**
     * Builds a plain-text ACTION_SEND whose text is AppConfig.sShaUrl followed by the stored
     * user_share_link, or nothing if that key is missing. It is wrapped in a chooser titled "Share
     * To" and started as a new task.
     */
    private fun shareToGp() {
        val share = Intent(Intent.ACTION_SEND)
        share.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        share.type = "text/plain"
        val msg = AppConfig.sShaUrl + UserSession.getInstance().prefs.getString("user_share_link", "")
        share.putExtra(Intent.EXTRA_TEXT, msg)
        val shareIntent = Intent.createChooser(share, "Share To")
        try {
            // The start is skipped when there is no context, and any exception thrown while
            // starting is caught and printed.
            context?.apply {
                startContextActivity(
                    this,
                    shareIntent
                )
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Click handlers live here as functions without a receiver. Those marked JvmStatic can be
     * called from Java as static methods, and the ones that need fragment state take the fragment
     * as a parameter.
     */
    companion object {
        @JvmStatic
        fun onViewClick(view: View) {
            openUgcProfile(view)
        }

        @JvmStatic
        fun onViewClick(fragment: MineReviewFragment, view: View) {
            openAccountDialog(fragment, view)
        }

        @JvmStatic
        fun onReviewClick(fragment: MineReviewFragment, view: View) {
            shareApp(fragment, view)
        }

        fun openUgcProfile(view: View) {
            Router.build("/ugc/profile/activity").navigation()
        }

        fun openLogin(view: View) {
            Router.build("/login/activity").navigation()
        }

        /**
         * Opens LevelActivity from the fragment, then logs click_user_level to each analytics
         * tracker that is present; safe calls skip a null tracker.
         */
        fun openLevelPage(fragment: MineReviewFragment, view: View) {
            startFragmentActivity(
                fragment,
                Intent(fragment.context, LevelActivity::class.java)
            )
            Analytics.thinkingAnalytics?.track("click_user_level", null)
            Analytics.firebaseAnalytics?.logEvent("click_user_level", null)
        }

        fun openDiamondStore(view: View) {
            Router.build("/store/diamonds/activity").withString("source", "coin_store").navigation()
        }

        /**
         * Goes to the same route as openCoinStore; the two differ only in the "source" extra.
         */
        fun openVipStore(view: View) {
            Router.build("/store/vip/activity").withString("source", "vip_store").navigation()
        }

        fun openCoinStore(view: View) {
            Router.build("/store/vip/activity").withString("source", "coin_store").navigation()
        }

        /**
         * Starts the share chooser first, then logs click_share_app to each tracker that is
         * present.
         */
        private fun shareApp(fragment: MineReviewFragment, view: View) {
            fragment.shareToGp()
            Analytics.thinkingAnalytics?.track("click_share_app", null)
            Analytics.firebaseAnalytics?.logEvent("click_share_app", null)
        }

        /**
         * Bridge from the LiveData observer to the UI refresh; a null value is passed through and
         * takes the UserSession fallback path.
         */
        fun onUserDataChanged(fragment: MineReviewFragment, updatedUserInfo: UserData?) {
            Log.i("UserModel", "observeForever:" + 1)
            fragment.refreshUserInfoUI(updatedUserInfo)
        }

        /**
         * The dialog is only created when the fragment has a context. Otherwise it stays null,
         * doShow is skipped, and the next tap tries to create it again.
         */
        fun openAccountDialog(fragment: MineReviewFragment, view: View) {
            if (fragment.accountDialog == null) {
                fragment.accountDialog = if (fragment.context != null) {
                    AccountDialog()
                } else {
                    null
                }
            }
            fragment.accountDialog?.doShow(fragment.context)
        }

        fun openSafeCenter(view: View) {
            // Builds the safe center page URL from h5BaseUrl plus a hash route, then opens the web
            // route with the loadMethod and isCustomer flags set to true.
            val url = "${AppConfig.h5BaseUrl}/new_h5/#/safe_center"
            Router.build("/web/activity").withString("webUrl", url).withBoolean("loadMethod", true).withBoolean("isCustomer", true).navigation()
        }

        fun openSettings(fragment: MineReviewFragment, view: View) {
            startFragmentActivity(
                fragment,
                Intent(fragment.context, SettingActivity::class.java)
            )
        }

        fun openAbout(fragment: MineReviewFragment, view: View) {
            startFragmentActivity(
                fragment,
                Intent(fragment.context, AboutActivity::class.java)
            )
        }

        fun openImChat(view: View) {
            // The peer id for the chat comes from ConfigCenter and is passed as the "peerId"
            // extra.
            val peerId = ConfigCenter.instance.getCustomerServiceId()
            Router.build("/im/chat/activity").withString("peerId", peerId).navigation()
        }

        private fun openChatCard(fragment: MineReviewFragment, view: View) {
            val intent = Intent(fragment.context, ChatCardActivity::class.java)
            // Uses cardNum as of this tap, which is empty if no user data has arrived yet.
            intent.putExtra("card_num", fragment.cardNum)
            startFragmentActivity(fragment, intent)
        }

        @JvmStatic
        fun startContextActivity(context: Context, intent: Intent?) {
            Logger.d("SafeDK-Special|SafeDK: Call> Landroid/content/Context;->startActivity(Landroid/content/Intent;)V")
            if (intent == null) {
                return
            }
            context.startActivity(intent)
        }

        @JvmStatic
        fun startFragmentActivity(fragment: Fragment, intent: Intent?) {
            Logger.d("SafeDK-Special|SafeDK: Call> Landroidx/fragment/app/Fragment;->startActivity(Landroid/content/Intent;)V")
            if (intent == null) {
                return
            }
            fragment.startActivity(intent)
        }

    }

    /**
     * The result may be null. In that case initData's observer is never registered.
     */
    override fun createPresenter(): MinePresenter? {
        return initPresenter(MinePresenter::class.java)
    }

    override fun onPause() {
        super.onPause()
        // Each pause logs left_my_page with stayDuration as the "stay_duration" attribute.
        val attributes: MutableMap<String, Any> = mutableMapOf<String, Any>()
        attributes.put("stay_duration", stayDuration)
        Analytics.logEvent("left_my_page", attributes)
    }

    override fun onResume() {
        super.onResume()
        // Each resume, including returning from a screen opened here, logs my_page to each tracker
        // that is present.
        Analytics.thinkingAnalytics?.track("my_page", null)
        Analytics.firebaseAnalytics?.logEvent("my_page", null)
    }
}

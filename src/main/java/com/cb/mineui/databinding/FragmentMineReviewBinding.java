/*
 * Holds typed references to 35 child views of the fragment_mine_review layout plus its
 * NestedScrollView root, so callers reach each view through a field instead of repeated id
 * lookups. inflate creates the tree detached, adds it to a parent only when asked, then passes it
 * to bind. bind searches beneath the root for each id in a fixed order and builds the binding only
 * when all are found. The first absent id ends the search and raises a NullPointerException naming
 * it. Once built, every field is final and points at a view inside the root's tree.
 */
package com.cb.mineui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cb.mineui.R;
import com.hjq.shape.layout.ShapeRelativeLayout;
import com.hjq.shape.view.ShapeTextView;
import com.makeramen.roundedimageview.RoundedImageView;

@SuppressWarnings("rawtypes")
public final class FragmentMineReviewBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot, typed as NestedScrollView so callers can use
   * scrolling methods without a cast.
   */
  @NonNull
  private final NestedScrollView rootView;

  /**
   * Typed as the shape library's ShapeTextView; if the view found at btn_social_login were of
   * another class, the assignment in bind would throw ClassCastException instead of returning a
   * binding.
   */
  @NonNull
  public final ShapeTextView btnSocialLogin;

  @NonNull
  public final ImageView ivAbout;

  @NonNull
  public final ImageView ivAccount;

  @NonNull
  public final ImageView ivCustomer;

  /**
   * ivImageVip and ivImageVip2 come from separate ids, iv_image_vip and iv_image_vip_2, and are
   * independent views, as are rlVip and rlVip2.
   */
  @NonNull
  public final ImageView ivImageVip;

  @NonNull
  public final ImageView ivImageVip2;

  @NonNull
  public final ImageView ivLanguage;

  /**
   * Found through the camel-case id ivLevel, as llLevel is through llLevel, unlike the snake_case
   * ids used for the other fields; renaming either id in the layout requires matching changes in
   * bind.
   */
  @NonNull
  public final ImageView ivLevel;

  @NonNull
  public final ImageView ivSecurityCentre;

  @NonNull
  public final ImageView ivSetting;

  @NonNull
  public final ImageView ivShare;

  /**
   * Typed as RoundedImageView, so the view at iv_user_avatar must be that class for bind to
   * succeed.
   */
  @NonNull
  public final RoundedImageView ivUserAvatar;

  @NonNull
  public final LinearLayout llDiamondLayout;

  @NonNull
  public final LinearLayout llLevel;

  @NonNull
  public final LinearLayout llName;

  @NonNull
  public final LinearLayout llVipLayout;

  /**
   * A plain RelativeLayout, unlike rlAbout, rlAccountInfo, rlCustomerService and rlSetting, which
   * must be ShapeRelativeLayout.
   */
  @NonNull
  public final RelativeLayout mineUserInfoLayout;

  @NonNull
  public final ShapeRelativeLayout rlAbout;

  @NonNull
  public final ShapeRelativeLayout rlAccountInfo;

  @NonNull
  public final RelativeLayout rlCallLogs;

  @NonNull
  public final RelativeLayout rlCoin;

  @NonNull
  public final ShapeRelativeLayout rlCustomerService;

  @NonNull
  public final RelativeLayout rlLanguage;

  /**
   * Typed as ImageView even though the other rl-prefixed fields are layouts; bind expects an
   * ImageView at rl_my_card.
   */
  @NonNull
  public final ImageView rlMyCard;

  @NonNull
  public final RelativeLayout rlMyShare;

  /**
   * Typed as TextView, matching the class bind expects at rl_security.
   */
  @NonNull
  public final TextView rlSecurity;

  @NonNull
  public final RelativeLayout rlSecurityCentre;

  @NonNull
  public final ShapeRelativeLayout rlSetting;

  @NonNull
  public final RelativeLayout rlVip;

  @NonNull
  public final RelativeLayout rlVip2;

  @NonNull
  public final TextView tvCoins;

  @NonNull
  public final TextView tvDate;

  @NonNull
  public final TextView tvDiamondsVip;

  @NonNull
  public final TextView tvUserId;

  @NonNull
  public final TextView tvUserName;

  /**
   * Private, so instances come only from bind, which reaches this call only after every lookup
   * returned a view, keeping each final field non-null.
   */
  private FragmentMineReviewBinding(@NonNull NestedScrollView rootView,
      @NonNull ShapeTextView btnSocialLogin, @NonNull ImageView ivAbout, @NonNull ImageView ivAccount,
      @NonNull ImageView ivCustomer, @NonNull ImageView ivImageVip, @NonNull ImageView ivImageVip2,
      @NonNull ImageView ivLanguage, @NonNull ImageView ivLevel, @NonNull ImageView ivSecurityCentre,
      @NonNull ImageView ivSetting, @NonNull ImageView ivShare, @NonNull RoundedImageView ivUserAvatar,
      @NonNull LinearLayout llDiamondLayout, @NonNull LinearLayout llLevel,
      @NonNull LinearLayout llName, @NonNull LinearLayout llVipLayout,
      @NonNull RelativeLayout mineUserInfoLayout, @NonNull ShapeRelativeLayout rlAbout,
      @NonNull ShapeRelativeLayout rlAccountInfo, @NonNull RelativeLayout rlCallLogs,
      @NonNull RelativeLayout rlCoin, @NonNull ShapeRelativeLayout rlCustomerService,
      @NonNull RelativeLayout rlLanguage, @NonNull ImageView rlMyCard,
      @NonNull RelativeLayout rlMyShare, @NonNull TextView rlSecurity,
      @NonNull RelativeLayout rlSecurityCentre, @NonNull ShapeRelativeLayout rlSetting,
      @NonNull RelativeLayout rlVip, @NonNull RelativeLayout rlVip2, @NonNull TextView tvCoins,
      @NonNull TextView tvDate, @NonNull TextView tvDiamondsVip, @NonNull TextView tvUserId,
      @NonNull TextView tvUserName) {
    // One assignment per field in declaration order; adding a view means extending the field list,
    // this parameter list and bind together.
    this.rootView = rootView;
    this.btnSocialLogin = btnSocialLogin;
    this.ivAbout = ivAbout;
    this.ivAccount = ivAccount;
    this.ivCustomer = ivCustomer;
    this.ivImageVip = ivImageVip;
    this.ivImageVip2 = ivImageVip2;
    this.ivLanguage = ivLanguage;
    this.ivLevel = ivLevel;
    this.ivSecurityCentre = ivSecurityCentre;
    this.ivSetting = ivSetting;
    this.ivShare = ivShare;
    this.ivUserAvatar = ivUserAvatar;
    this.llDiamondLayout = llDiamondLayout;
    this.llLevel = llLevel;
    this.llName = llName;
    this.llVipLayout = llVipLayout;
    this.mineUserInfoLayout = mineUserInfoLayout;
    this.rlAbout = rlAbout;
    this.rlAccountInfo = rlAccountInfo;
    this.rlCallLogs = rlCallLogs;
    this.rlCoin = rlCoin;
    this.rlCustomerService = rlCustomerService;
    this.rlLanguage = rlLanguage;
    this.rlMyCard = rlMyCard;
    this.rlMyShare = rlMyShare;
    this.rlSecurity = rlSecurity;
    this.rlSecurityCentre = rlSecurityCentre;
    this.rlSetting = rlSetting;
    this.rlVip = rlVip;
    this.rlVip2 = rlVip2;
    this.tvCoins = tvCoins;
    this.tvDate = tvDate;
    this.tvDiamondsVip = tvDiamondsVip;
    this.tvUserId = tvUserId;
    this.tvUserName = tvUserName;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    // Returns the same root instance on every call.
    return rootView;
  }

  @NonNull
  public static FragmentMineReviewBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and false, so the tree is inflated with no parent layout params and not
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMineReviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates detached so the layout root itself is returned; with attachToParent true the
    // parent must be non-null or addView throws.
    View root = inflater.inflate(R.layout.fragment_mine_review, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Every inflate path ends in bind, so a layout missing any required id fails here rather than
    // later.
    return bind(root);
  }

  @NonNull
  public static FragmentMineReviewBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // Lookups run from btn_social_login to tv_user_name; if rl_coin is absent, all earlier ids
    // succeed, id becomes rl_coin, the block is left, and the exception names rl_coin.
    missingId: {
      id = R.id.btn_social_login;
      ShapeTextView btnSocialLogin = ViewBindings.findChildViewById(rootView, id);
      if (btnSocialLogin == null) {
        break missingId;
      }

      id = R.id.iv_about;
      ImageView ivAbout = ViewBindings.findChildViewById(rootView, id);
      if (ivAbout == null) {
        break missingId;
      }

      id = R.id.iv_account;
      ImageView ivAccount = ViewBindings.findChildViewById(rootView, id);
      if (ivAccount == null) {
        break missingId;
      }

      id = R.id.iv_customer;
      ImageView ivCustomer = ViewBindings.findChildViewById(rootView, id);
      if (ivCustomer == null) {
        break missingId;
      }

      id = R.id.iv_image_vip;
      ImageView ivImageVip = ViewBindings.findChildViewById(rootView, id);
      if (ivImageVip == null) {
        break missingId;
      }

      id = R.id.iv_image_vip_2;
      ImageView ivImageVip2 = ViewBindings.findChildViewById(rootView, id);
      if (ivImageVip2 == null) {
        break missingId;
      }

      id = R.id.iv_language;
      ImageView ivLanguage = ViewBindings.findChildViewById(rootView, id);
      if (ivLanguage == null) {
        break missingId;
      }

      // Uses the camel-case id ivLevel; a mismatch with the layout surfaces as the missing-view
      // exception.
      id = R.id.ivLevel;
      ImageView ivLevel = ViewBindings.findChildViewById(rootView, id);
      if (ivLevel == null) {
        break missingId;
      }

      id = R.id.iv_security_centre;
      ImageView ivSecurityCentre = ViewBindings.findChildViewById(rootView, id);
      if (ivSecurityCentre == null) {
        break missingId;
      }

      id = R.id.iv_setting;
      ImageView ivSetting = ViewBindings.findChildViewById(rootView, id);
      if (ivSetting == null) {
        break missingId;
      }

      id = R.id.iv_share;
      ImageView ivShare = ViewBindings.findChildViewById(rootView, id);
      if (ivShare == null) {
        break missingId;
      }

      id = R.id.iv_user_avatar;
      RoundedImageView ivUserAvatar = ViewBindings.findChildViewById(rootView, id);
      if (ivUserAvatar == null) {
        break missingId;
      }

      id = R.id.ll_diamond_layout;
      LinearLayout llDiamondLayout = ViewBindings.findChildViewById(rootView, id);
      if (llDiamondLayout == null) {
        break missingId;
      }

      id = R.id.llLevel;
      LinearLayout llLevel = ViewBindings.findChildViewById(rootView, id);
      if (llLevel == null) {
        break missingId;
      }

      id = R.id.ll_name;
      LinearLayout llName = ViewBindings.findChildViewById(rootView, id);
      if (llName == null) {
        break missingId;
      }

      id = R.id.ll_vip_layout;
      LinearLayout llVipLayout = ViewBindings.findChildViewById(rootView, id);
      if (llVipLayout == null) {
        break missingId;
      }

      id = R.id.mine_user_info_layout;
      RelativeLayout mineUserInfoLayout = ViewBindings.findChildViewById(rootView, id);
      if (mineUserInfoLayout == null) {
        break missingId;
      }

      id = R.id.rl_about;
      ShapeRelativeLayout rlAbout = ViewBindings.findChildViewById(rootView, id);
      if (rlAbout == null) {
        break missingId;
      }

      id = R.id.rl_account_info;
      ShapeRelativeLayout rlAccountInfo = ViewBindings.findChildViewById(rootView, id);
      if (rlAccountInfo == null) {
        break missingId;
      }

      id = R.id.rl_call_logs;
      RelativeLayout rlCallLogs = ViewBindings.findChildViewById(rootView, id);
      if (rlCallLogs == null) {
        break missingId;
      }

      id = R.id.rl_coin;
      RelativeLayout rlCoin = ViewBindings.findChildViewById(rootView, id);
      if (rlCoin == null) {
        break missingId;
      }

      id = R.id.rl_customer_service;
      ShapeRelativeLayout rlCustomerService = ViewBindings.findChildViewById(rootView, id);
      if (rlCustomerService == null) {
        break missingId;
      }

      id = R.id.rl_language;
      RelativeLayout rlLanguage = ViewBindings.findChildViewById(rootView, id);
      if (rlLanguage == null) {
        break missingId;
      }

      // The view at rl_my_card is assigned to an ImageView variable, so it must be an ImageView.
      id = R.id.rl_my_card;
      ImageView rlMyCard = ViewBindings.findChildViewById(rootView, id);
      if (rlMyCard == null) {
        break missingId;
      }

      id = R.id.rl_my_share;
      RelativeLayout rlMyShare = ViewBindings.findChildViewById(rootView, id);
      if (rlMyShare == null) {
        break missingId;
      }

      id = R.id.rl_security;
      TextView rlSecurity = ViewBindings.findChildViewById(rootView, id);
      if (rlSecurity == null) {
        break missingId;
      }

      id = R.id.rl_security_centre;
      RelativeLayout rlSecurityCentre = ViewBindings.findChildViewById(rootView, id);
      if (rlSecurityCentre == null) {
        break missingId;
      }

      id = R.id.rl_setting;
      ShapeRelativeLayout rlSetting = ViewBindings.findChildViewById(rootView, id);
      if (rlSetting == null) {
        break missingId;
      }

      id = R.id.rl_vip;
      RelativeLayout rlVip = ViewBindings.findChildViewById(rootView, id);
      if (rlVip == null) {
        break missingId;
      }

      id = R.id.rl_vip_2;
      RelativeLayout rlVip2 = ViewBindings.findChildViewById(rootView, id);
      if (rlVip2 == null) {
        break missingId;
      }

      id = R.id.tv_coins;
      TextView tvCoins = ViewBindings.findChildViewById(rootView, id);
      if (tvCoins == null) {
        break missingId;
      }

      id = R.id.tv_date;
      TextView tvDate = ViewBindings.findChildViewById(rootView, id);
      if (tvDate == null) {
        break missingId;
      }

      id = R.id.tv_diamonds_vip;
      TextView tvDiamondsVip = ViewBindings.findChildViewById(rootView, id);
      if (tvDiamondsVip == null) {
        break missingId;
      }

      id = R.id.tv_user_id;
      TextView tvUserId = ViewBindings.findChildViewById(rootView, id);
      if (tvUserId == null) {
        break missingId;
      }

      // Final lookup; passing this check means all 35 child views were found.
      id = R.id.tv_user_name;
      TextView tvUserName = ViewBindings.findChildViewById(rootView, id);
      if (tvUserName == null) {
        break missingId;
      }

      // The root must be a NestedScrollView, otherwise this cast throws ClassCastException even
      // though every child was found.
      return new FragmentMineReviewBinding((NestedScrollView) rootView, btnSocialLogin, ivAbout,
          ivAccount, ivCustomer, ivImageVip, ivImageVip2, ivLanguage, ivLevel, ivSecurityCentre,
          ivSetting, ivShare, ivUserAvatar, llDiamondLayout, llLevel, llName, llVipLayout,
          mineUserInfoLayout, rlAbout, rlAccountInfo, rlCallLogs, rlCoin, rlCustomerService,
          rlLanguage, rlMyCard, rlMyShare, rlSecurity, rlSecurityCentre, rlSetting, rlVip, rlVip2,
          tvCoins, tvDate, tvDiamondsVip, tvUserId, tvUserName);
    }
    // Turns the numeric id left in id into its full resource name, so the message identifies the
    // absent view by name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

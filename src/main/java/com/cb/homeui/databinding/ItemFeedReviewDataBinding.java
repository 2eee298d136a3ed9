/*
 * Binds the views of the item_feed_review_data layout to typed fields, with a ConstraintLayout as
 * the root. Both inflate overloads inflate the layout detached and then pass the new root to bind.
 * bind looks up eleven child ids and either builds the binding or throws an exception naming the
 * first id it could not find. bind can also be called directly on a view inflated elsewhere, as
 * long as that view has this layout's ids and a ConstraintLayout root.
 */
package com.cb.homeui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cb.homeui.R;
import com.hjq.shape.view.ShapeImageView;
import com.makeramen.roundedimageview.RoundedImageView;

public final class ItemFeedReviewDataBinding implements ViewBinding {
  /**
   * The layout's top-level view, typed as ConstraintLayout so that getRoot can return it without a
   * cast at the call site.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RoundedImageView ivAvatar;

  @NonNull
  public final ImageView ivCountry;

  @NonNull
  public final RoundedImageView ivHead;

  @NonNull
  public final ImageView ivLevel;

  @NonNull
  public final ImageView ivOnlineStatus;

  @NonNull
  public final ImageView ivVideoCall;

  @NonNull
  public final ImageView likeImg;

  @NonNull
  public final ImageView passImg;

  @NonNull
  public final ShapeImageView shadowView;

  @NonNull
  public final TextView tvCountry;

  @NonNull
  public final TextView tvName;

  private ItemFeedReviewDataBinding(@NonNull ConstraintLayout rootView,
      @NonNull RoundedImageView ivAvatar, @NonNull ImageView ivCountry,
      @NonNull RoundedImageView ivHead, @NonNull ImageView ivLevel,
      @NonNull ImageView ivOnlineStatus, @NonNull ImageView ivVideoCall, @NonNull ImageView likeImg,
      @NonNull ImageView passImg, @NonNull ShapeImageView shadowView, @NonNull TextView tvCountry,
      @NonNull TextView tvName) {
    this.rootView = rootView;
    this.ivAvatar = ivAvatar;
    this.ivCountry = ivCountry;
    this.ivHead = ivHead;
    this.ivLevel = ivLevel;
    this.ivOnlineStatus = ivOnlineStatus;
    this.ivVideoCall = ivVideoCall;
    this.likeImg = likeImg;
    this.passImg = passImg;
    this.shadowView = shadowView;
    this.tvCountry = tvCountry;
    this.tvName = tvName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Passing no parent means the root's layout attributes are not turned into layout parameters, so
   * the caller must supply them when adding the view to a container.
   */
  @NonNull
  public static ItemFeedReviewDataBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemFeedReviewDataBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with a parent but attachToRoot false lets the parent build layout parameters for
    // the root without adding it. Adding is then done explicitly below, so the binding always
    // wraps the new root and never the parent.
    View root = inflater.inflate(R.layout.item_feed_review_data, parent, false);
    // When attachToParent is true, parent must be non-null, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Ids are tried in a fixed order, and id keeps the one last tried, so a failure reports the
   * first missing view in that order. For example, with iv_level absent, three lookups succeed, id
   * stays R.id.iv_level, and the remaining seven ids are not looked up.
   */
  @NonNull
  public static ItemFeedReviewDataBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      id = R.id.iv_avatar;
      RoundedImageView ivAvatar = ViewBindings.findChildViewById(rootView, id);
      if (ivAvatar == null) {
        break missingId;
      }

      id = R.id.iv_country;
      ImageView ivCountry = ViewBindings.findChildViewById(rootView, id);
      if (ivCountry == null) {
        break missingId;
      }

      id = R.id.iv_head;
      RoundedImageView ivHead = ViewBindings.findChildViewById(rootView, id);
      if (ivHead == null) {
        break missingId;
      }

      id = R.id.iv_level;
      ImageView ivLevel = ViewBindings.findChildViewById(rootView, id);
      if (ivLevel == null) {
        break missingId;
      }

      id = R.id.iv_online_status;
      ImageView ivOnlineStatus = ViewBindings.findChildViewById(rootView, id);
      if (ivOnlineStatus == null) {
        break missingId;
      }

      id = R.id.iv_video_call;
      ImageView ivVideoCall = ViewBindings.findChildViewById(rootView, id);
      if (ivVideoCall == null) {
        break missingId;
      }

      id = R.id.like_img;
      ImageView likeImg = ViewBindings.findChildViewById(rootView, id);
      if (likeImg == null) {
        break missingId;
      }

      id = R.id.pass_img;
      ImageView passImg = ViewBindings.findChildViewById(rootView, id);
      if (passImg == null) {
        break missingId;
      }

      id = R.id.shadow_view;
      ShapeImageView shadowView = ViewBindings.findChildViewById(rootView, id);
      if (shadowView == null) {
        break missingId;
      }

      id = R.id.tv_country;
      TextView tvCountry = ViewBindings.findChildViewById(rootView, id);
      if (tvCountry == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      // The cast to ConstraintLayout happens only after every lookup succeeds. A root of another
      // type that has all the ids therefore fails here with a ClassCastException rather than with
      // the missing-view message.
      return new ItemFeedReviewDataBinding((ConstraintLayout) rootView, ivAvatar, ivCountry, ivHead,
          ivLevel, ivOnlineStatus, ivVideoCall, likeImg, passImg, shadowView, tvCountry, tvName);
    }
    // Reached only by a break; the resource name spells out package, type and entry for the id
    // that failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

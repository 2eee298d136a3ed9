/*
 * Gives typed access to the views of R.layout.layout_make_call. The inflate overloads build the
 * tree and pass its root to bind, which finds the 12 required child ids one after another and
 * constructs the binding only when none is missing. Otherwise it throws with the resource name of
 * the first id not found, and a root that is not a FrameLayout fails the cast.
 */
package com.cb.videocall.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.cb.videocall.R;

/**
 * Binds layout_make_call, the ringing screen of a call.
 */
public final class LayoutMakeCallBinding implements ViewBinding {
  /**
   * The root given to bind, returned by getRoot as the FrameLayout it was cast to.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView ivCountry;

  @NonNull
  public final ImageView ivMini;

  @NonNull
  public final ImageView ivRemoteAvatar;

  @NonNull
  public final LinearLayout llDecline;

  @NonNull
  public final LinearLayout llPickUp;

  @NonNull
  public final LottieAnimationView lottieView;

  @NonNull
  public final ImageView remoteImg;

  @NonNull
  public final TextView tvCountDown;

  @NonNull
  public final TextView tvCountryName;

  @NonNull
  public final TextView tvRemoteAge;

  @NonNull
  public final TextView tvRemoteName;

  @NonNull
  public final TextView tvWating;

  /**
   * Reached only from bind once every lookup is non-null, so each argument is stored as given.
   */
  private LayoutMakeCallBinding(@NonNull FrameLayout rootView, @NonNull ImageView ivCountry,
      @NonNull ImageView ivMini, @NonNull ImageView ivRemoteAvatar, @NonNull LinearLayout llDecline,
      @NonNull LinearLayout llPickUp, @NonNull LottieAnimationView lottieView,
      @NonNull ImageView remoteImg, @NonNull TextView tvCountDown, @NonNull TextView tvCountryName,
      @NonNull TextView tvRemoteAge, @NonNull TextView tvRemoteName, @NonNull TextView tvWating) {
    this.rootView = rootView;
    this.ivCountry = ivCountry;
    this.ivMini = ivMini;
    this.ivRemoteAvatar = ivRemoteAvatar;
    this.llDecline = llDecline;
    this.llPickUp = llPickUp;
    this.lottieView = lottieView;
    this.remoteImg = remoteImg;
    this.tvCountDown = tvCountDown;
    this.tvCountryName = tvCountryName;
    this.tvRemoteAge = tvRemoteAge;
    this.tvRemoteName = tvRemoteName;
    this.tvWating = tvWating;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  /**
   * No parent is passed, so the root gets no parent LayoutParams until it is added to a container.
   */
  @NonNull
  public static LayoutMakeCallBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutMakeCallBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told not to attach, so it returns the layout root itself; attaching, when
    // asked, happens on the next lines.
    View root = inflater.inflate(R.layout.layout_make_call, parent, false);
    // parent must be non-null here even though it is marked @Nullable, since addView is called on
    // it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Checks ids in a fixed order and stops at the first one whose view is absent; the labelled
   * block sends that case to the throw after it.
   */
  @NonNull
  public static LayoutMakeCallBinding bind(@NonNull View rootView) {
    // Reassigned before each lookup, so after a break it names the view that was missing.
    int id;
    missingId: {
      id = R.id.iv_country;
      // Only the children of rootView are searched, not rootView itself, and a non-ViewGroup root
      // yields null for the first id.
      ImageView ivCountry = ViewBindings.findChildViewById(rootView, id);
      if (ivCountry == null) {
        break missingId;
      }

      id = R.id.iv_mini;
      ImageView ivMini = ViewBindings.findChildViewById(rootView, id);
      if (ivMini == null) {
        break missingId;
      }

      id = R.id.iv_remote_avatar;
      ImageView ivRemoteAvatar = ViewBindings.findChildViewById(rootView, id);
      if (ivRemoteAvatar == null) {
        break missingId;
      }

      id = R.id.ll_decline;
      LinearLayout llDecline = ViewBindings.findChildViewById(rootView, id);
      if (llDecline == null) {
        break missingId;
      }

      id = R.id.ll_pick_up;
      LinearLayout llPickUp = ViewBindings.findChildViewById(rootView, id);
      if (llPickUp == null) {
        break missingId;
      }

      id = R.id.lottie_view;
      LottieAnimationView lottieView = ViewBindings.findChildViewById(rootView, id);
      if (lottieView == null) {
        break missingId;
      }

      id = R.id.remote_img;
      ImageView remoteImg = ViewBindings.findChildViewById(rootView, id);
      if (remoteImg == null) {
        break missingId;
      }

      id = R.id.tv_count_down;
      TextView tvCountDown = ViewBindings.findChildViewById(rootView, id);
      if (tvCountDown == null) {
        break missingId;
      }

      id = R.id.tv_country_name;
      TextView tvCountryName = ViewBindings.findChildViewById(rootView, id);
      if (tvCountryName == null) {
        break missingId;
      }

      id = R.id.tv_remote_age;
      TextView tvRemoteAge = ViewBindings.findChildViewById(rootView, id);
      if (tvRemoteAge == null) {
        break missingId;
      }

      id = R.id.tv_remote_name;
      TextView tvRemoteName = ViewBindings.findChildViewById(rootView, id);
      if (tvRemoteName == null) {
        break missingId;
      }

      id = R.id.tv_wating;
      TextView tvWating = ViewBindings.findChildViewById(rootView, id);
      if (tvWating == null) {
        break missingId;
      }

      // Throws ClassCastException if the layout's root is not a FrameLayout.
      return new LayoutMakeCallBinding((FrameLayout) rootView, ivCountry, ivMini, ivRemoteAvatar,
          llDecline, llPickUp, lottieView, remoteImg, tvCountDown, tvCountryName, tvRemoteAge,
          tvRemoteName, tvWating);
    }
    // Converts the failed id into its full resource name for the message, for example one ending
    // in ":id/tv_wating".
    String missingId = rootView.getResources().getResourceName(id);
    // Only the first missing id is reported; later ids are not looked up once one fails.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

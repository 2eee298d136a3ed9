/*
 * Holds typed references to fragment_feed_parent's views: a header with country list, day box
 * button, status text, filter and rank buttons, plus the container that hosts the feed's
 * fragments. bind looks up eight required children in a fixed order inside a labeled block. The
 * first miss breaks out with id still set to that view's id, and an exception naming it is thrown.
 * Only when all eight are found does the private constructor create the binding, so every public
 * field is non-null.
 */
package com.cb.homeui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FragmentContainerView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.cb.homeui.R;

/**
 * Binds fragment_feed_parent: the feed header and the container of the feed's navigation host.
 */
public final class FragmentFeedParentBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout appBarLayout;

  @NonNull
  public final LinearLayout coordinatorLayout;

  @NonNull
  public final RecyclerView countryRecyclerview;

  /**
   * A Lottie animation view, checked as required like the plain views.
   */
  @NonNull
  public final LottieAnimationView dayBoxBtn;

  @NonNull
  public final TextView dayBoxStatusTv;

  /**
   * The getFragment extension reads the fragment hosted here through the enclosing fragment's
   * child manager.
   */
  @NonNull
  public final FragmentContainerView fragmentContainerView;

  @NonNull
  public final ImageView ivFilter;

  @NonNull
  public final ImageView rankBtn;

  /**
   * Private, so a binding exists only after bind has found every view.
   */
  private FragmentFeedParentBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout appBarLayout, @NonNull LinearLayout coordinatorLayout,
      @NonNull RecyclerView countryRecyclerview, @NonNull LottieAnimationView dayBoxBtn,
      @NonNull TextView dayBoxStatusTv, @NonNull FragmentContainerView fragmentContainerView,
      @NonNull ImageView ivFilter, @NonNull ImageView rankBtn) {
    this.rootView = rootView;
    this.appBarLayout = appBarLayout;
    this.coordinatorLayout = coordinatorLayout;
    this.countryRecyclerview = countryRecyclerview;
    this.dayBoxBtn = dayBoxBtn;
    this.dayBoxStatusTv = dayBoxStatusTv;
    this.fragmentContainerView = fragmentContainerView;
    this.ivFilter = ivFilter;
    this.rankBtn = rankBtn;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentFeedParentBinding inflate(@NonNull LayoutInflater inflater) {
    // Passing no parent means the root gets no container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentFeedParentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached. When attachToParent is true the root is added explicitly, so a null
    // parent fails there.
    View root = inflater.inflate(R.layout.fragment_feed_parent, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentFeedParentBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The checks stop at the first missing view, so only that one is named even when later ones
      // are missing too.
      id = R.id.app_bar_layout;
      // Lookups cover the root's descendants, not the root view itself.
      LinearLayout appBarLayout = ViewBindings.findChildViewById(rootView, id);
      if (appBarLayout == null) {
        break missingId;
      }

      id = R.id.coordinator_layout;
      LinearLayout coordinatorLayout = ViewBindings.findChildViewById(rootView, id);
      if (coordinatorLayout == null) {
        break missingId;
      }

      id = R.id.country_recyclerview;
      RecyclerView countryRecyclerview = ViewBindings.findChildViewById(rootView, id);
      if (countryRecyclerview == null) {
        break missingId;
      }

      id = R.id.day_box_btn;
      LottieAnimationView dayBoxBtn = ViewBindings.findChildViewById(rootView, id);
      if (dayBoxBtn == null) {
        break missingId;
      }

      id = R.id.day_box_status_tv;
      TextView dayBoxStatusTv = ViewBindings.findChildViewById(rootView, id);
      if (dayBoxStatusTv == null) {
        break missingId;
      }

      id = R.id.fragment_container_view;
      FragmentContainerView fragmentContainerView = ViewBindings.findChildViewById(rootView, id);
      if (fragmentContainerView == null) {
        break missingId;
      }

      id = R.id.iv_filter;
      ImageView ivFilter = ViewBindings.findChildViewById(rootView, id);
      if (ivFilter == null) {
        break missingId;
      }

      id = R.id.rank_btn;
      ImageView rankBtn = ViewBindings.findChildViewById(rootView, id);
      if (rankBtn == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout, or this cast throws.
      return new FragmentFeedParentBinding((ConstraintLayout) rootView, appBarLayout,
          coordinatorLayout, countryRecyclerview, dayBoxBtn, dayBoxStatusTv, fragmentContainerView,
          ivFilter, rankBtn);
    }
    // Turns the numeric id into its full package:type/entry resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

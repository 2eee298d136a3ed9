/*
 * Holds typed references to fragment_feed_review's card list, its no-user text and the state
 * layout. bind finds these three required children in order and throws with the name of the first
 * one missing. inflate always goes through bind, so every binding has all three views.
 */
package com.cb.homeui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cb.homeui.R;
import com.ui.view.StateLayout;

/**
 * Binds fragment_feed_review: the host card stack inside a state layout.
 */
public final class FragmentFeedReviewBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final RecyclerView cardStackView;

  @NonNull
  public final TextView noUserTv;

  @NonNull
  public final StateLayout stateLayout;

  /**
   * Private; only bind calls it, after every lookup has succeeded.
   */
  private FragmentFeedReviewBinding(@NonNull FrameLayout rootView,
      @NonNull RecyclerView cardStackView, @NonNull TextView noUserTv,
      @NonNull StateLayout stateLayout) {
    this.rootView = rootView;
    this.cardStackView = cardStackView;
    this.noUserTv = noUserTv;
    this.stateLayout = stateLayout;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentFeedReviewBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so no container layout params apply.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentFeedReviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached and added only when asked, which then requires a non-null parent.
    View root = inflater.inflate(R.layout.fragment_feed_review, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentFeedReviewBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Each lookup searches the root's descendants; the root itself is never matched.
      id = R.id.card_stack_view;
      RecyclerView cardStackView = ViewBindings.findChildViewById(rootView, id);
      if (cardStackView == null) {
        break missingId;
      }

      id = R.id.no_user_tv;
      TextView noUserTv = ViewBindings.findChildViewById(rootView, id);
      if (noUserTv == null) {
        break missingId;
      }

      id = R.id.state_layout;
      StateLayout stateLayout = ViewBindings.findChildViewById(rootView, id);
      if (stateLayout == null) {
        break missingId;
      }

      // Throws ClassCastException unless the layout's root is a FrameLayout.
      return new FragmentFeedReviewBinding((FrameLayout) rootView, cardStackView, noUserTv,
          stateLayout);
    }
    // id still holds the id whose lookup failed, and its resource name goes into the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

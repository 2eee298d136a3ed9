/*
 * Holds typed references to the diamonds page views: a broadcast view, back and order-record
 * buttons, a product list and a diamonds count text. inflate builds the layout and hands its root
 * to bind. bind looks up each required view by ID under that root and builds the binding only when
 * all five are found; otherwise it throws, naming the first missing ID. getRoot returns the
 * LinearLayout at the top of the layout.
 */
package com.cb.storeui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cb.storeui.R;
import com.ui.view.BroadcastView;

/**
 * Binds activity_diamonds: the balance, the recharge broadcast and the diamond products.
 */
public final class ActivityDiamondsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final BroadcastView broadcastView;

  @NonNull
  public final ImageView btnBack;

  @NonNull
  public final TextView btnOrderRecord;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView tvDiamondsNum;

  private ActivityDiamondsBinding(@NonNull LinearLayout rootView,
      @NonNull BroadcastView broadcastView, @NonNull ImageView btnBack,
      @NonNull TextView btnOrderRecord, @NonNull RecyclerView recyclerView,
      @NonNull TextView tvDiamondsNum) {
    this.rootView = rootView;
    this.broadcastView = broadcastView;
    this.btnBack = btnBack;
    this.btnOrderRecord = btnOrderRecord;
    this.recyclerView = recyclerView;
    this.tvDiamondsNum = tvDiamondsNum;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityDiamondsBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDiamondsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout params and attaching is done by hand, so the view
    // returned is the layout's own root rather than the parent.
    View root = inflater.inflate(R.layout.activity_diamonds, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityDiamondsBinding bind(@NonNull View rootView) {
    // id keeps the last ID looked up, so the code after the block can name the view that was not
    // found.
    int id;
    // A labelled block: any lookup that returns null breaks out, skips the constructor and falls
    // through to the throw.
    missingId: {
      id = R.id.broadcast_view;
      BroadcastView broadcastView = ViewBindings.findChildViewById(rootView, id);
      if (broadcastView == null) {
        break missingId;
      }

      id = R.id.btn_back;
      ImageView btnBack = ViewBindings.findChildViewById(rootView, id);
      if (btnBack == null) {
        break missingId;
      }

      id = R.id.btn_order_record;
      TextView btnOrderRecord = ViewBindings.findChildViewById(rootView, id);
      if (btnOrderRecord == null) {
        break missingId;
      }

      id = R.id.recycler_view;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.tv_diamonds_num;
      TextView tvDiamondsNum = ViewBindings.findChildViewById(rootView, id);
      if (tvDiamondsNum == null) {
        break missingId;
      }

      // The root is cast to LinearLayout, so a root of any other type throws ClassCastException.
      return new ActivityDiamondsBinding((LinearLayout) rootView, broadcastView, btnBack,
          btnOrderRecord, recyclerView, tvDiamondsNum);
    }
    // getResourceName gives the full package:type/entry name, e.g. ending in id/btn_back when the
    // back button is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Holds typed references to the views of the inflated call layout, so callers reach them without
 * repeated lookups. Either inflate overload builds the view tree from R.layout.layout_calling,
 * optionally adds it to a parent, and hands the root to bind. bind resolves the 28 required child
 * ids in a fixed order and calls the private constructor only after all of them are found, so no
 * public field of a built instance is null. A layout that lacks one of those ids makes bind throw,
 * naming the first id that is missing, and a root that is not a FrameLayout fails the cast.
 * Instances keep no other state.
 */
package com.cb.videocall.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cb.videocall.R;
import com.ui.view.BroadcastView;
import com.ui.view.video.EmptyControlVideo;
import giftbasket.GiftBasketLayout;

/**
 * Binds layout_calling, the in-call screen: video views, chat, gifts and call controls.
 */
public final class LayoutCallingBinding implements ViewBinding {
  /**
   * The view given to bind, kept private and returned by getRoot as a FrameLayout because bind
   * casts it to that type.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final BroadcastView broadcastView;

  @NonNull
  public final TextView callTimeTv;

  @NonNull
  public final RecyclerView chatRecyclerView;

  @NonNull
  public final ConstraintLayout cslProgramLayout;

  @NonNull
  public final EditText etMessageInput;

  /**
   * Typed as a TextView rather than an EditText like etMessageInput, so only TextView members can
   * be reached through it.
   */
  @NonNull
  public final TextView etMessageInputOuter;

  @NonNull
  public final FrameLayout flCloseCarmer;

  @NonNull
  public final FrameLayout flMike;

  @NonNull
  public final FrameLayout flRemoteView;

  @NonNull
  public final FrameLayout flSwitchCamera;

  @NonNull
  public final LinearLayout freeTimeLayout;

  @NonNull
  public final GiftBasketLayout giftLayout;

  @NonNull
  public final ImageView ivCallClose;

  @NonNull
  public final ImageView ivCallReport;

  @NonNull
  public final ImageView ivMessageEmoji;

  @NonNull
  public final ImageView ivMessageEmojiOuter;

  @NonNull
  public final ImageView ivMessageSend;

  @NonNull
  public final ImageView ivVideoGift;

  @NonNull
  public final ImageView ivVideoProgram;

  @NonNull
  public final ImageView likeImg;

  @NonNull
  public final LinearLayout llBtnBottom;

  @NonNull
  public final LinearLayout llMessageBox;

  @NonNull
  public final FrameLayout localViewLayout;

  @NonNull
  public final LinearLayout receiveLikeLayout;

  @NonNull
  public final LinearLayout sendLikeLayout;

  @NonNull
  public final TextView tvLeftTime;

  @NonNull
  public final TextView tvLeftTimePay;

  @NonNull
  public final EmptyControlVideo videoPlayer;

  /**
   * Called only from bind after every lookup has succeeded, so none of the arguments is null; it
   * just stores each view.
   */
  private LayoutCallingBinding(@NonNull FrameLayout rootView, @NonNull BroadcastView broadcastView,
      @NonNull TextView callTimeTv, @NonNull RecyclerView chatRecyclerView,
      @NonNull ConstraintLayout cslProgramLayout, @NonNull EditText etMessageInput,
      @NonNull TextView etMessageInputOuter, @NonNull FrameLayout flCloseCarmer,
      @NonNull FrameLayout flMike, @NonNull FrameLayout flRemoteView,
      @NonNull FrameLayout flSwitchCamera, @NonNull LinearLayout freeTimeLayout,
      @NonNull GiftBasketLayout giftLayout, @NonNull ImageView ivCallClose,
      @NonNull ImageView ivCallReport, @NonNull ImageView ivMessageEmoji,
      @NonNull ImageView ivMessageEmojiOuter, @NonNull ImageView ivMessageSend,
      @NonNull ImageView ivVideoGift, @NonNull ImageView ivVideoProgram, @NonNull ImageView likeImg,
      @NonNull LinearLayout llBtnBottom, @NonNull LinearLayout llMessageBox,
      @NonNull FrameLayout localViewLayout, @NonNull LinearLayout receiveLikeLayout,
      @NonNull LinearLayout sendLikeLayout, @NonNull TextView tvLeftTime,
      @NonNull TextView tvLeftTimePay, @NonNull EmptyControlVideo videoPlayer) {
    this.rootView = rootView;
    this.broadcastView = broadcastView;
    this.callTimeTv = callTimeTv;
    this.chatRecyclerView = chatRecyclerView;
    this.cslProgramLayout = cslProgramLayout;
    this.etMessageInput = etMessageInput;
    this.etMessageInputOuter = etMessageInputOuter;
    this.flCloseCarmer = flCloseCarmer;
    this.flMike = flMike;
    this.flRemoteView = flRemoteView;
    this.flSwitchCamera = flSwitchCamera;
    this.freeTimeLayout = freeTimeLayout;
    this.giftLayout = giftLayout;
    this.ivCallClose = ivCallClose;
    this.ivCallReport = ivCallReport;
    this.ivMessageEmoji = ivMessageEmoji;
    this.ivMessageEmojiOuter = ivMessageEmojiOuter;
    this.ivMessageSend = ivMessageSend;
    this.ivVideoGift = ivVideoGift;
    this.ivVideoProgram = ivVideoProgram;
    this.likeImg = likeImg;
    this.llBtnBottom = llBtnBottom;
    this.llMessageBox = llMessageBox;
    this.localViewLayout = localViewLayout;
    this.receiveLikeLayout = receiveLikeLayout;
    this.sendLikeLayout = sendLikeLayout;
    this.tvLeftTime = tvLeftTime;
    this.tvLeftTimePay = tvLeftTimePay;
    this.videoPlayer = videoPlayer;
  }

  /**
   * Returns the same view that bind received, which is the top of the tree to show or add to a
   * container.
   */
  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root's layout_* attributes get no parent LayoutParams until
   * the view is added somewhere.
   */
  @NonNull
  public static LayoutCallingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * With a parent, the inflater builds LayoutParams for the root from that parent even when
   * attachToParent is false.
   */
  @NonNull
  public static LayoutCallingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false makes the inflater return the layout's own root instead of parent, so bind
    // receives the FrameLayout root; attaching is done separately below.
    View root = inflater.inflate(R.layout.layout_calling, parent, false);
    // A true attachToParent needs a non-null parent, despite the @Nullable annotation, because
    // addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Looks up each required child in declaration order and builds the binding only when all are
   * found; the labelled block lets any failed lookup jump straight to the error path after it.
   */
  @NonNull
  public static LayoutCallingBinding bind(@NonNull View rootView) {
    // Set before every lookup, so after a break it still holds the id that was not found.
    int id;
    missingId: {
      id = R.id.broadcast_view;
      // findChildViewById searches the children of rootView, not rootView itself, and returns null
      // when rootView is not a ViewGroup; a view of another class under this id fails with
      // ClassCastException at this assignment rather than giving null.
      BroadcastView broadcastView = ViewBindings.findChildViewById(rootView, id);
      if (broadcastView == null) {
        break missingId;
      }

      id = R.id.call_time_tv;
      TextView callTimeTv = ViewBindings.findChildViewById(rootView, id);
      if (callTimeTv == null) {
        break missingId;
      }

      id = R.id.chat_recycler_view;
      RecyclerView chatRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (chatRecyclerView == null) {
        break missingId;
      }

      id = R.id.csl_program_layout;
      ConstraintLayout cslProgramLayout = ViewBindings.findChildViewById(rootView, id);
      if (cslProgramLayout == null) {
        break missingId;
      }

      id = R.id.et_message_input;
      EditText etMessageInput = ViewBindings.findChildViewById(rootView, id);
      if (etMessageInput == null) {
        break missingId;
      }

      id = R.id.et_message_input_outer;
      TextView etMessageInputOuter = ViewBindings.findChildViewById(rootView, id);
      if (etMessageInputOuter == null) {
        break missingId;
      }

      id = R.id.fl_close_carmer;
      FrameLayout flCloseCarmer = ViewBindings.findChildViewById(rootView, id);
      if (flCloseCarmer == null) {
        break missingId;
      }

      id = R.id.fl_mike;
      FrameLayout flMike = ViewBindings.findChildViewById(rootView, id);
      if (flMike == null) {
        break missingId;
      }

      id = R.id.fl_remote_view;
      FrameLayout flRemoteView = ViewBindings.findChildViewById(rootView, id);
      if (flRemoteView == null) {
        break missingId;
      }

      id = R.id.fl_switch_camera;
      FrameLayout flSwitchCamera = ViewBindings.findChildViewById(rootView, id);
      if (flSwitchCamera == null) {
        break missingId;
      }

      id = R.id.free_time_layout;
      LinearLayout freeTimeLayout = ViewBindings.findChildViewById(rootView, id);
      if (freeTimeLayout == null) {
        break missingId;
      }

      id = R.id.gift_layout;
      GiftBasketLayout giftLayout = ViewBindings.findChildViewById(rootView, id);
      if (giftLayout == null) {
        break missingId;
      }

      id = R.id.iv_call_close;
      ImageView ivCallClose = ViewBindings.findChildViewById(rootView, id);
      if (ivCallClose == null) {
        break missingId;
      }

      id = R.id.iv_call_report;
      ImageView ivCallReport = ViewBindings.findChildViewById(rootView, id);
      if (ivCallReport == null) {
        break missingId;
      }

      id = R.id.iv_message_emoji;
      ImageView ivMessageEmoji = ViewBindings.findChildViewById(rootView, id);
      if (ivMessageEmoji == null) {
        break missingId;
      }

      id = R.id.iv_message_emoji_outer;
      ImageView ivMessageEmojiOuter = ViewBindings.findChildViewById(rootView, id);
      if (ivMessageEmojiOuter == null) {
        break missingId;
      }

      id = R.id.iv_message_send;
      ImageView ivMessageSend = ViewBindings.findChildViewById(rootView, id);
      if (ivMessageSend == null) {
        break missingId;
      }

      id = R.id.iv_video_gift;
      ImageView ivVideoGift = ViewBindings.findChildViewById(rootView, id);
      if (ivVideoGift == null) {
        break missingId;
      }

      id = R.id.iv_video_program;
      ImageView ivVideoProgram = ViewBindings.findChildViewById(rootView, id);
      if (ivVideoProgram == null) {
        break missingId;
      }

      id = R.id.like_img;
      ImageView likeImg = ViewBindings.findChildViewById(rootView, id);
      if (likeImg == null) {
        break missingId;
      }

      id = R.id.ll_btn_bottom;
      LinearLayout llBtnBottom = ViewBindings.findChildViewById(rootView, id);
      if (llBtnBottom == null) {
        break missingId;
      }

      id = R.id.ll_message_box;
      LinearLayout llMessageBox = ViewBindings.findChildViewById(rootView, id);
      if (llMessageBox == null) {
        break missingId;
      }

      id = R.id.local_view_layout;
      FrameLayout localViewLayout = ViewBindings.findChildViewById(rootView, id);
      if (localViewLayout == null) {
        break missingId;
      }

      id = R.id.receive_like_layout;
      LinearLayout receiveLikeLayout = ViewBindings.findChildViewById(rootView, id);
      if (receiveLikeLayout == null) {
        break missingId;
      }

      id = R.id.send_like_layout;
      LinearLayout sendLikeLayout = ViewBindings.findChildViewById(rootView, id);
      if (sendLikeLayout == null) {
        break missingId;
      }

      id = R.id.tv_left_time;
      TextView tvLeftTime = ViewBindings.findChildViewById(rootView, id);
      if (tvLeftTime == null) {
        break missingId;
      }

      id = R.id.tv_left_time_pay;
      TextView tvLeftTimePay = ViewBindings.findChildViewById(rootView, id);
      if (tvLeftTimePay == null) {
        break missingId;
      }

      // This is the last lookup; reaching the return below means all 28 ids were found.
      id = R.id.video_player;
      EmptyControlVideo videoPlayer = ViewBindings.findChildViewById(rootView, id);
      if (videoPlayer == null) {
        break missingId;
      }

      // The cast assumes the layout root is a FrameLayout; any other root type throws
      // ClassCastException here even though every child was found.
      return new LayoutCallingBinding((FrameLayout) rootView, broadcastView, callTimeTv,
          chatRecyclerView, cslProgramLayout, etMessageInput, etMessageInputOuter, flCloseCarmer,
          flMike, flRemoteView, flSwitchCamera, freeTimeLayout, giftLayout, ivCallClose,
          ivCallReport, ivMessageEmoji, ivMessageEmojiOuter, ivMessageSend, ivVideoGift,
          ivVideoProgram, likeImg, llBtnBottom, llMessageBox, localViewLayout, receiveLikeLayout,
          sendLikeLayout, tvLeftTime, tvLeftTimePay, videoPlayer);
    }
    // Reached only through a break. The numeric id becomes its full resource name, so a layout
    // without call_time_tv fails with a message ending in ":id/call_time_tv".
    String missingId = rootView.getResources().getResourceName(id);
    // The error is a NullPointerException thrown at bind time, and it names only the first missing
    // view; ids later in the order are never checked.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Binds the views of the anchor_header_layout resource to typed fields so callers avoid repeated
 * id lookups. inflate adds the layout's content straight into a caller-supplied parent and then
 * hands that parent to bind. As a result, the binding's root is the parent itself rather than a
 * newly created view. bind looks up eleven ids under that root and builds the binding only when
 * every one is found; otherwise it throws an exception naming the first absent id.
 */
package com.cb.homeui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cb.homeui.R;

public final class AnchorHeaderLayoutBinding implements ViewBinding {
  /**
   * Holds whatever view bind was given; after inflate this is the caller's parent, so getRoot
   * returns a container that can hold other children besides this layout's views.
   */
  @NonNull
  private final View rootView;

  @NonNull
  public final TextView activeTimeTv;

  @NonNull
  public final TextView followCountTv;

  @NonNull
  public final LinearLayout headInfoLayout;

  @NonNull
  public final ImageButton navbarBackBtn;

  @NonNull
  public final ImageView navbarGiftImg;

  @NonNull
  public final ConstraintLayout navbarLayout;

  @NonNull
  public final ImageView navbarLikeImg;

  @NonNull
  public final TextView navbarNameTv;

  @NonNull
  public final ImageButton navbarReportBtn;

  @NonNull
  public final FrameLayout navbarRootLayout;

  @NonNull
  public final TextView postCountTv;

  private AnchorHeaderLayoutBinding(@NonNull View rootView, @NonNull TextView activeTimeTv,
      @NonNull TextView followCountTv, @NonNull LinearLayout headInfoLayout,
      @NonNull ImageButton navbarBackBtn, @NonNull ImageView navbarGiftImg,
      @NonNull ConstraintLayout navbarLayout, @NonNull ImageView navbarLikeImg,
      @NonNull TextView navbarNameTv, @NonNull ImageButton navbarReportBtn,
      @NonNull FrameLayout navbarRootLayout, @NonNull TextView postCountTv) {
    // Only bind calls this private constructor, after it has confirmed that every view is
    // non-null, so the public fields can be read without null checks.
    this.rootView = rootView;
    this.activeTimeTv = activeTimeTv;
    this.followCountTv = followCountTv;
    this.headInfoLayout = headInfoLayout;
    this.navbarBackBtn = navbarBackBtn;
    this.navbarGiftImg = navbarGiftImg;
    this.navbarLayout = navbarLayout;
    this.navbarLikeImg = navbarLikeImg;
    this.navbarNameTv = navbarNameTv;
    this.navbarReportBtn = navbarReportBtn;
    this.navbarRootLayout = navbarRootLayout;
    this.postCountTv = postCountTv;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  /**
   * There is no variant without a parent, because the layout's content must be placed inside an
   * existing group; the returned binding wraps that group.
   */
  @NonNull
  public static AnchorHeaderLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // Rejects a null parent before any inflation happens, with an exception whose message is just
    // "parent".
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // The two-argument inflate attaches the inflated views to parent, so they are already in the
    // hierarchy when bind searches it; the return value is not kept because parent is the root to
    // bind.
    inflater.inflate(R.layout.anchor_header_layout, parent);
    return bind(parent);
  }

  /**
   * Tries the ids in a fixed order and stops at the first one that cannot be found; the local id
   * always holds the id last tried, which is what the error message reports.
   */
  @NonNull
  public static AnchorHeaderLayoutBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each break leaves this labelled block and skips the return, landing on the code that builds
    // the error; reaching the end of the block means all eleven views were found. For example, if
    // navbar_gift_img is absent, the four earlier lookups succeed, id is left at
    // R.id.navbar_gift_img, and the six later ids are never checked.
    missingId: {
      id = R.id.active_time_tv;
      TextView activeTimeTv = ViewBindings.findChildViewById(rootView, id);
      if (activeTimeTv == null) {
        break missingId;
      }

      id = R.id.follow_count_tv;
      TextView followCountTv = ViewBindings.findChildViewById(rootView, id);
      if (followCountTv == null) {
        break missingId;
      }

      id = R.id.head_info_layout;
      LinearLayout headInfoLayout = ViewBindings.findChildViewById(rootView, id);
      if (headInfoLayout == null) {
        break missingId;
      }

      id = R.id.navbar_back_btn;
      ImageButton navbarBackBtn = ViewBindings.findChildViewById(rootView, id);
      if (navbarBackBtn == null) {
        break missingId;
      }

      id = R.id.navbar_gift_img;
      ImageView navbarGiftImg = ViewBindings.findChildViewById(rootView, id);
      if (navbarGiftImg == null) {
        break missingId;
      }

      id = R.id.navbar_layout;
      ConstraintLayout navbarLayout = ViewBindings.findChildViewById(rootView, id);
      if (navbarLayout == null) {
        break missingId;
      }

      id = R.id.navbar_like_img;
      ImageView navbarLikeImg = ViewBindings.findChildViewById(rootView, id);
      if (navbarLikeImg == null) {
        break missingId;
      }

      id = R.id.navbar_name_tv;
      TextView navbarNameTv = ViewBindings.findChildViewById(rootView, id);
      if (navbarNameTv == null) {
        break missingId;
      }

      id = R.id.navbar_report_btn;
      ImageButton navbarReportBtn = ViewBindings.findChildViewById(rootView, id);
      if (navbarReportBtn == null) {
        break missingId;
      }

      id = R.id.navbar_root_layout;
      FrameLayout navbarRootLayout = ViewBindings.findChildViewById(rootView, id);
      if (navbarRootLayout == null) {
        break missingId;
      }

      id = R.id.post_count_tv;
      TextView postCountTv = ViewBindings.findChildViewById(rootView, id);
      if (postCountTv == null) {
        break missingId;
      }

      return new AnchorHeaderLayoutBinding(rootView, activeTimeTv, followCountTv, headInfoLayout,
          navbarBackBtn, navbarGiftImg, navbarLayout, navbarLikeImg, navbarNameTv, navbarReportBtn,
          navbarRootLayout, postCountTv);
    }
    // Turns the numeric id into its full resource name (package, type and entry), so the message
    // says which view the layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Holds typed references to the root FrameLayout and the six child views of the login layout. The
 * inflate methods build the layout and pass it to bind, which looks each view up by id in field
 * order and fails fast with the resource name of the first one it cannot find.
 */
package com.cb.loginui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cb.loginui.R;

/**
 * Binds activity_logins: guest, social and password login entries and the policy text.
 */
public final class ActivityLoginsBinding implements ViewBinding {
  /**
   * Returned by getRoot as the layout's top view.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TextView icLoginVisitor;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final ImageView ivFbLogin;

  @NonNull
  public final ImageView ivGoogleLogin;

  @NonNull
  public final TextView tvPasswordLogin;

  @NonNull
  public final TextView tvPolicy;

  private ActivityLoginsBinding(@NonNull FrameLayout rootView, @NonNull TextView icLoginVisitor,
      @NonNull ImageView ivClose, @NonNull ImageView ivFbLogin, @NonNull ImageView ivGoogleLogin,
      @NonNull TextView tvPasswordLogin, @NonNull TextView tvPolicy) {
    this.rootView = rootView;
    this.icLoginVisitor = icLoginVisitor;
    this.ivClose = ivClose;
    this.ivFbLogin = ivFbLogin;
    this.ivGoogleLogin = ivGoogleLogin;
    this.tvPasswordLogin = tvPasswordLogin;
    this.tvPolicy = tvPolicy;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityLoginsBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root's layout parameters are not resolved against one.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLoginsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching and then added by hand, so bind receives the inflated root itself
    // rather than the parent.
    View root = inflater.inflate(R.layout.activity_logins, parent, false);
    if (attachToParent) {
      // With attachToParent true, parent must be non-null or this throws.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLoginsBinding bind(@NonNull View rootView) {
    // Holds the id being looked up so the failure branch can name it.
    int id;
    // Each failed lookup breaks out of this labeled block to the throw below; reaching the return
    // means all six views were found.
    missingId: {
      id = R.id.ic_login_visitor;
      TextView icLoginVisitor = ViewBindings.findChildViewById(rootView, id);
      if (icLoginVisitor == null) {
        break missingId;
      }

      id = R.id.iv_close;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.iv_fb_login;
      ImageView ivFbLogin = ViewBindings.findChildViewById(rootView, id);
      if (ivFbLogin == null) {
        break missingId;
      }

      id = R.id.iv_google_login;
      ImageView ivGoogleLogin = ViewBindings.findChildViewById(rootView, id);
      if (ivGoogleLogin == null) {
        break missingId;
      }

      id = R.id.tv_password_login;
      TextView tvPasswordLogin = ViewBindings.findChildViewById(rootView, id);
      if (tvPasswordLogin == null) {
        break missingId;
      }

      id = R.id.tv_policy;
      TextView tvPolicy = ViewBindings.findChildViewById(rootView, id);
      if (tvPolicy == null) {
        break missingId;
      }

      // The root is cast, so bind throws a ClassCastException if the layout's root is not a
      // FrameLayout.
      return new ActivityLoginsBinding((FrameLayout) rootView, icLoginVisitor, ivClose, ivFbLogin,
          ivGoogleLogin, tvPasswordLogin, tvPolicy);
    }
    // The id of the first missing view becomes its full resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

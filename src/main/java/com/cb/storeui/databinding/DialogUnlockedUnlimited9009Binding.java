/*
 * Binds the layout of a dialog whose only required view is the unlock text. bind finds that text
 * under the root or throws with its resource name. The inflate methods build the layout and pass
 * its root to bind, attaching it to a parent only when asked.
 */
package com.cb.storeui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cb.storeui.R;

/**
 * Binds dialog_unlocked_unlimited_9009.
 */
public final class DialogUnlockedUnlimited9009Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvUnlock;

  private DialogUnlockedUnlimited9009Binding(@NonNull LinearLayout rootView,
      @NonNull TextView tvUnlock) {
    this.rootView = rootView;
    this.tvUnlock = tvUnlock;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogUnlockedUnlimited9009Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogUnlockedUnlimited9009Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here; attaching happens by hand just below.
    View root = inflater.inflate(R.layout.dialog_unlocked_unlimited_9009, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogUnlockedUnlimited9009Binding bind(@NonNull View rootView) {
    int id;
    // On a null lookup, the break skips the return and reaches the throw with id set to tv_unlock.
    missingId: {
      id = R.id.tv_unlock;
      TextView tvUnlock = ViewBindings.findChildViewById(rootView, id);
      if (tvUnlock == null) {
        break missingId;
      }

      // Requires the root to be a LinearLayout, or the cast throws.
      return new DialogUnlockedUnlimited9009Binding((LinearLayout) rootView, tvUnlock);
    }
    // Turns the numeric ID into its resource name for the error message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

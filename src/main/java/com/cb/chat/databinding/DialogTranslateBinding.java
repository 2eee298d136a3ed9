/*
 * View binding for the translate dialog layout. inflate builds the view tree and calls bind, which
 * looks up the one required TextView and wraps it with the root, or throws when that view is
 * missing.
 */
package com.cb.chat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cb.chat.R;

/**
 * Binds dialog_translate.
 */
public final class DialogTranslateBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvTranslate;

  private DialogTranslateBinding(@NonNull LinearLayout rootView, @NonNull TextView tvTranslate) {
    this.rootView = rootView;
    this.tvTranslate = tvTranslate;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogTranslateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogTranslateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflated unattached and added by hand below, so parent must be non-null when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.dialog_translate, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogTranslateBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block lets a missing view break out to the throw below, which names the missing
    // ID's resource.
    missingId: {
      id = R.id.tv_translate;
      TextView tvTranslate = ViewBindings.findChildViewById(rootView, id);
      if (tvTranslate == null) {
        break missingId;
      }

      // The root must be a LinearLayout; any other root fails this cast.
      return new DialogTranslateBinding((LinearLayout) rootView, tvTranslate);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

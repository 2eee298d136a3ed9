/*
 * Binds the nine child views of the item_rank layout, under a ConstraintLayout root, to typed
 * fields. inflate builds the root without attaching it, optionally adds it to a parent, and hands
 * it to bind. bind resolves each id in turn and constructs the binding only when all of them are
 * present; otherwise it throws an exception that names the first missing id.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cb.homeui.R;
import com.hjq.shape.layout.ShapeLinearLayout;
import com.makeramen.roundedimageview.RoundedImageView;

public final class ItemRankBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RoundedImageView avatarImg;

  @NonNull
  public final LinearLayout coinInfoLayout1;

  @NonNull
  public final TextView coinNumTv;

  @NonNull
  public final RoundedImageView countryImg;

  @NonNull
  public final TextView countryTv;

  @NonNull
  public final ImageView levelImg;

  @NonNull
  public final ShapeLinearLayout llCountry;

  @NonNull
  public final TextView nameTv;

  @NonNull
  public final TextView rankNumTv;

  /**
   * Reached only from bind, once each argument is known to be non-null.
   */
  private ItemRankBinding(@NonNull ConstraintLayout rootView, @NonNull RoundedImageView avatarImg,
      @NonNull LinearLayout coinInfoLayout1, @NonNull TextView coinNumTv,
      @NonNull RoundedImageView countryImg, @NonNull TextView countryTv, @NonNull ImageView levelImg,
      @NonNull ShapeLinearLayout llCountry, @NonNull TextView nameTv, @NonNull TextView rankNumTv) {
    this.rootView = rootView;
    this.avatarImg = avatarImg;
    this.coinInfoLayout1 = coinInfoLayout1;
    this.coinNumTv = coinNumTv;
    this.countryImg = countryImg;
    this.countryTv = countryTv;
    this.levelImg = levelImg;
    this.llCountry = llCountry;
    this.nameTv = nameTv;
    this.rankNumTv = rankNumTv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Convenience form with no parent and no attachment; the caller adds the returned root to a
   * container later.
   */
  @NonNull
  public static ItemRankBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemRankBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, supplies layout parameters for the root, while attachment is left to
    // the explicit addView below.
    View root = inflater.inflate(R.layout.item_rank, parent, false);
    // A true attachToParent with a null parent fails at addView, so callers passing true must also
    // pass a parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Works on any view that contains these ids, not only one produced by inflate, but the final
   * cast needs the root itself to be a ConstraintLayout.
   */
  @NonNull
  public static ItemRankBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each failed lookup breaks out of this block, skipping the return. For example, if ll_country
    // is absent, six lookups succeed, id stays R.id.ll_country, and name_tv and rank_num_tv are
    // never checked.
    missingId: {
      id = R.id.avatar_img;
      RoundedImageView avatarImg = ViewBindings.findChildViewById(rootView, id);
      if (avatarImg == null) {
        break missingId;
      }

      id = R.id.coin_info_layout_1;
      LinearLayout coinInfoLayout1 = ViewBindings.findChildViewById(rootView, id);
      if (coinInfoLayout1 == null) {
        break missingId;
      }

      id = R.id.coin_num_tv;
      TextView coinNumTv = ViewBindings.findChildViewById(rootView, id);
      if (coinNumTv == null) {
        break missingId;
      }

      id = R.id.country_img;
      RoundedImageView countryImg = ViewBindings.findChildViewById(rootView, id);
      if (countryImg == null) {
        break missingId;
      }

      id = R.id.country_tv;
      TextView countryTv = ViewBindings.findChildViewById(rootView, id);
      if (countryTv == null) {
        break missingId;
      }

      id = R.id.level_img;
      ImageView levelImg = ViewBindings.findChildViewById(rootView, id);
      if (levelImg == null) {
        break missingId;
      }

      id = R.id.ll_country;
      ShapeLinearLayout llCountry = ViewBindings.findChildViewById(rootView, id);
      if (llCountry == null) {
        break missingId;
      }

      id = R.id.name_tv;
      TextView nameTv = ViewBindings.findChildViewById(rootView, id);
      if (nameTv == null) {
        break missingId;
      }

      id = R.id.rank_num_tv;
      TextView rankNumTv = ViewBindings.findChildViewById(rootView, id);
      if (rankNumTv == null) {
        break missingId;
      }

      return new ItemRankBinding((ConstraintLayout) rootView, avatarImg, coinInfoLayout1, coinNumTv,
          countryImg, countryTv, levelImg, llCountry, nameTv, rankNumTv);
    }
    // Converts the failing id into its full resource name so the exception identifies which view
    // the layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Gives typed access to the delete icon, video-play icon, its BLLinearLayout container and the
 * RoundedImageView of the item_choose_image layout. The inflate overloads create the tree and pass
 * it to bind. bind resolves the four ids in order and returns the binding, or throws a
 * NullPointerException naming the first id it could not find. The root is a ConstraintLayout
 * returned by getRoot.
 */
package com.hd.zxc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.hd.zxc.R;
import com.makeramen.roundedimageview.RoundedImageView;
import com.noober.background.view.BLLinearLayout;

public final class ItemChooseImageBinding implements ViewBinding {
  /**
   * Returned by getRoot; bind casts its argument to ConstraintLayout, so another root type fails
   * with ClassCastException.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivDel;

  @NonNull
  public final ImageView ivVideoPlay;

  @NonNull
  public final BLLinearLayout llVideoPlay;

  @NonNull
  public final RoundedImageView rivImage;

  private ItemChooseImageBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivDel,
      @NonNull ImageView ivVideoPlay, @NonNull BLLinearLayout llVideoPlay,
      @NonNull RoundedImageView rivImage) {
    this.rootView = rootView;
    this.ivDel = ivDel;
    this.ivVideoPlay = ivVideoPlay;
    this.llVideoPlay = llVideoPlay;
    this.rivImage = rivImage;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemChooseImageBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent means no parent-derived layout params and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemChooseImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params, while attaching is left to the addView below so the view
    // is added once, and only on request.
    View root = inflater.inflate(R.layout.item_choose_image, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemChooseImageBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which names it in the error.
    int id;
    // The ids here are camelCase, not snake_case; if llVideoPlay is absent, ivDel and ivVideoPlay
    // are found, id is left at R.id.llVideoPlay, and rivImage is not searched.
    missingId: {
      id = R.id.ivDel;
      ImageView ivDel = ViewBindings.findChildViewById(rootView, id);
      if (ivDel == null) {
        break missingId;
      }

      id = R.id.ivVideoPlay;
      ImageView ivVideoPlay = ViewBindings.findChildViewById(rootView, id);
      if (ivVideoPlay == null) {
        break missingId;
      }

      id = R.id.llVideoPlay;
      // The result is assigned to a BLLinearLayout variable, so a view of another class with this
      // id fails with ClassCastException rather than null.
      BLLinearLayout llVideoPlay = ViewBindings.findChildViewById(rootView, id);
      if (llVideoPlay == null) {
        break missingId;
      }

      id = R.id.rivImage;
      RoundedImageView rivImage = ViewBindings.findChildViewById(rootView, id);
      if (rivImage == null) {
        break missingId;
      }

      return new ItemChooseImageBinding((ConstraintLayout) rootView, ivDel, ivVideoPlay,
          llVideoPlay, rivImage);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Inflates the item_marketing_finsh layout and binds six children to public fields: a BLTextView,
 * an ImageFilterView and four TextViews under a ConstraintLayout root. Creation always goes
 * through bind, which checks all six IDs before calling the private constructor, so no field is
 * left null.
 */
package com.hd.zxc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.utils.widget.ImageFilterView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.hd.zxc.R;
import com.noober.background.view.BLTextView;

public final class ItemMarketingFinshBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final BLTextView bltvLook;

  @NonNull
  public final ImageFilterView ivHeader;

  @NonNull
  public final TextView tvJobContent;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvPrice;

  @NonNull
  public final TextView tvTime;

  private ItemMarketingFinshBinding(@NonNull ConstraintLayout rootView,
      @NonNull BLTextView bltvLook, @NonNull ImageFilterView ivHeader,
      @NonNull TextView tvJobContent, @NonNull TextView tvName, @NonNull TextView tvPrice,
      @NonNull TextView tvTime) {
    this.rootView = rootView;
    this.bltvLook = bltvLook;
    this.ivHeader = ivHeader;
    this.tvJobContent = tvJobContent;
    this.tvName = tvName;
    this.tvPrice = tvPrice;
    this.tvTime = tvTime;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMarketingFinshBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMarketingFinshBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so the inflater returns the layout root itself rather
    // than the parent, and that root is what bind needs.
    View root = inflater.inflate(R.layout.item_marketing_finsh, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMarketingFinshBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // The lookup order fixes which ID gets reported. If both bltvLook and tvTime were missing, the
    // message names bltvLook, because the block exits at the first null.
    missingId: {
      id = R.id.bltvLook;
      BLTextView bltvLook = ViewBindings.findChildViewById(rootView, id);
      if (bltvLook == null) {
        break missingId;
      }

      id = R.id.ivHeader;
      // The cast to ImageFilterView happens on this assignment, so a view of a different class
      // under ivHeader throws ClassCastException.
      ImageFilterView ivHeader = ViewBindings.findChildViewById(rootView, id);
      if (ivHeader == null) {
        break missingId;
      }

      id = R.id.tvJobContent;
      TextView tvJobContent = ViewBindings.findChildViewById(rootView, id);
      if (tvJobContent == null) {
        break missingId;
      }

      id = R.id.tvName;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tvPrice;
      TextView tvPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvPrice == null) {
        break missingId;
      }

      id = R.id.tvTime;
      TextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      // The cast to ConstraintLayout matches the return type of getRoot, and it runs only after
      // all six lookups succeed.
      return new ItemMarketingFinshBinding((ConstraintLayout) rootView, bltvLook, ivHeader,
          tvJobContent, tvName, tvPrice, tvTime);
    }
    // For a missing tvPrice, the text becomes "Missing required view with ID: " followed by the
    // package-qualified name ending in id/tvPrice.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
